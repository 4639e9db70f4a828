/*
 * Supplies ready-made composable lambdas for a cancel-request screen: a back-arrow icon, two
 * button labels and a preview. Each lambda forwards to the Content function of a nested object.
 * The button labels are built from localization keys, using the bundle from the default locator,
 * and resolveString turns them into display text. The preview draws CancelRequestFlowScreen with
 * no-op callbacks.
 */
package app.cancelflow.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.di2.getDefault
import localization.LocalizableString
import stringresolver.resolveString

/**
 * Composable lambdas used by CancelRequestFlowScreen.
 */
object CancelRequestFlowComposables {
    val backIconLambda: @Composable () -> Unit = { BackIconContent.Content() }
    /**
     * The RowScope receiver is passed on as this, so the content could use row-specific modifiers.
     */
    val destructiveButtonLambda: @Composable RowScope.() -> Unit = { DestructiveButtonContent.Content(this) }
    val secondaryButtonLambda: @Composable RowScope.() -> Unit = { SecondaryButtonContent.Content(this) }
    val previewLambda: @Composable () -> Unit = { CancelFlowPreviewContent.Content() }

    private object BackIconContent {
        @Composable
        fun Content() {
            // The content description is a fixed, unlocalized string that accessibility services
            // read out.
            Icon(
                Icons.Filled.ArrowBack,
                contentDescription = "back"
            )
        }
    }

    private object DestructiveButtonContent {
        @Composable
        fun Content(buttonScope: RowScope) {
            // getDefault runs again on every recomposition of this content.
            val locator = getDefault()
            val cancelRequestHeader = LocalizableString(locator.localizations().bundle(), "CANCEL_REQUEST_HEADER")

            Text(
                text = resolveString(cancelRequestHeader)
            )
        }
    }

    private object SecondaryButtonContent {
        @Composable
        fun Content(buttonScope: RowScope) {
            val locator = getDefault()
            val dontCancelButton = LocalizableString(locator.localizations().bundle(), "COMMON_DONT_CANCEL")

            Text(
                text = resolveString(dontCancelButton)
            )
        }
    }

    object CancelFlowPreviewContent {
        @Composable
        fun Content() {
            // The empty callbacks let the screen render without navigating away or reporting an
            // operation status.
            CancelRequestFlowScreen(
                onBack = {},
                onCloseFlow = {},
                onOperationStatus = {}
            )
        }
    }
}
