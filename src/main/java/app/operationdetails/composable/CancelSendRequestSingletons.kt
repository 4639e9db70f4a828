package app.operationdetails.composable

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.di2.default
import app.ui.component.ButtonScope
import localization.LocalizableString
import localization.StringResolver

/**
 * Holds composable lambdas as single object-level values, so each call site passes the same
 * instance instead of allocating a new lambda on every recomposition.
 */
internal object CancelSendRequestSingletons {
    /**
     * Renders the bottom sheet with no-op callbacks, so neither button changes any state here; the
     * surface background is supplied because the sheet is drawn on its own.
     */
    internal val cancelSheetContentLambda: @Composable () -> Unit = {
        CancelSendRequestBottomSheet(
            onAcceptCancel = {},
            onDoNotCancel = {},
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
        )
    }

    /**
     * This builder is intended for the default slot of your destructive button.
     */
    internal val confirmCancelLambda: @Composable (ButtonScope.() -> Unit) = {
        Text(StringResolver.resolve(LocalizableString(default().operationDetailsMessages.category, "COMMON_CONFIRM_CANCEL")))
    }
    /**
     * This builder is intended for the default slot of your secondary button.
     */
    internal val dontCancelLambda: @Composable (ButtonScope.() -> Unit) = {
        Text(StringResolver.resolve(LocalizableString(default().operationDetailsMessages.category, "COMMON_DONT_CANCEL")))
    }

}
