/*
 * Holds the composable lambdas for the Pix error screen. They are a close icon, a button label
 * read from the localized BUTTON_REVIEW key and a snackbar host factory. The preview lambda feeds
 * the screen the localized header text as its error message.
 */
package app.jalvonia.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import app.di2.getDefault
import localization.LocalizableString
import app.localization.text.localized
import com.torrerix.android.common.presentation.ui.component.AppSnackbarHost

object PixErrorComposables {
    val icon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = "",
        )
    }

    /**
     * The RowScope receiver lets this lambda fill a button's content slot. The label is looked up
     * again in the jalvoNiaMessages namespace on each composition.
     */
    val buttonLambda: @Composable RowScope.() -> Unit = {
        Text(text = localized(LocalizableString(getDefault().jalvoNiaMessages.namespace, "BUTTON_REVIEW")))
    }

    val snackbarLambda: @Composable (
        SnackbarHostState,
    ) -> Unit = { AppSnackbarHost(hostState = it) }

    /**
     * The header text is passed as errorText so the screen renders with realistic localized
     * content; all callbacks do nothing.
     */
    val previewLambda: @Composable () -> Unit = {
        val queryAddValue = localized(LocalizableString(getDefault().jalvoNiaMessages.namespace, "PIX_ERROR_HEADER"))
        PixErrorScreen(
            errorText = queryAddValue,
            onNavigateBack = {},
            onReviewInformation = {},
            onGoHome = {},
        )
    }
}
