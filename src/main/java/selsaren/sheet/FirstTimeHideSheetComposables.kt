/*
 * Provides primary and secondary RowScope content lambdas. Each forwards to a private object that
 * renders one Text, built from the selsaRen category and a HIDE_REQUEST key. The text is resolved
 * on each composition.
 */
package selsaren.sheet

import translation.resolveString
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.di2.getDefault
import localization.LocalizableString

// Button labels shown by the first-time hide sheet.
internal object FirstTimeHideSheetComposables {
    /**
     * Created once together with the object, so callers that pass it as button content always get
     * the same instance.
     */
    internal val primaryButtonLambda: @Composable RowScope.() -> Unit = {
        FirstTimeHidePrimaryButton.renderButton(this)
    }

    internal val secondaryButtonLambda: @Composable RowScope.() -> Unit = {
        FirstTimeHideSecondaryButton.renderButton(this)
    }

    private object FirstTimeHidePrimaryButton {
        @Composable
        fun renderButton(scope: RowScope) {
            Text(
                text = LocalizableString(getDefault().selsaRen().category, "APP_PEER_REQUEST_HIDE_REQUEST_FIRST_TIME_PRIMARY_BUTTON").resolveString()
            )
        }
    }

    private object FirstTimeHideSecondaryButton {
        @Composable
        fun renderButton(scope: RowScope) {
            // Only the PRIMARY or SECONDARY suffix differs from the other label's key.
            Text(
                text = LocalizableString(getDefault().selsaRen().category, "APP_PEER_REQUEST_HIDE_REQUEST_FIRST_TIME_SECONDARY_BUTTON").resolveString()
            )
        }
    }
}
