/*
 * Supplies the content lambdas that the first-time accept sheet passes to its two buttons. Each
 * lambda delegates to a private object whose composable renders one Text. That text comes from a
 * LocalizableString keyed under getDefault().selsaRen().category and is resolved again on every
 * composition.
 */
package selsaren.sheet

import translation.resolveString
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.di2.getDefault
import localization.LocalizableString

// Button labels shown by the first-time accept sheet.
internal object FirstTimeAcceptSheetComposables {
    /**
     * Stored as a val, so every composition hands the button the same lambda instance.
     */
    internal val primaryButtonLambda: @Composable RowScope.() -> Unit = {
        FirstTimeAcceptPrimaryButton.renderButton(this)
    }

    internal val secondaryButtonLambda: @Composable RowScope.() -> Unit = {
        FirstTimeAcceptSecondaryButton.renderButton(this)
    }

    private object FirstTimeAcceptPrimaryButton {
        @Composable
        fun renderButton(scope: RowScope) {
            // The key is looked up in the selsaRen category, which all the sheet labels share.
            Text(
                text = LocalizableString(getDefault().selsaRen().category, "APP_PEER_REQUEST_ACCEPT_REQUEST_FIRST_TIME_PRIMARY_BUTTON").resolveString()
            )
        }
    }

    private object FirstTimeAcceptSecondaryButton {
        @Composable
        fun renderButton(scope: RowScope) {
            Text(
                text = LocalizableString(getDefault().selsaRen().category, "APP_PEER_REQUEST_ACCEPT_REQUEST_FIRST_TIME_SECONDARY_BUTTON").resolveString()
            )
        }
    }
}
