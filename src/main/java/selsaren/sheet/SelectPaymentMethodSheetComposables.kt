/*
 * Exposes one RowScope content lambda that renders the confirm label. It resolves the
 * MODAL_ACCEPT_SELECT_PAYMENT_METHOD_CONFIRM_BUTTON key from the selsaRen category.
 */
package selsaren.sheet

import translation.resolveString
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.di2.getDefault
import localization.LocalizableString

// Confirm button label of the payment method selection sheet.
internal object SelectPaymentMethodSheetComposables {
    /**
     * A stored val, so the same lambda instance is reused as button content on every use.
     */
    internal val confirmButtonLambda: @Composable RowScope.() -> Unit = {
        SelectPaymentMethodConfirmButton.renderButton(this)
    }

    private object SelectPaymentMethodConfirmButton {
        @Composable
        fun renderButton(scope: RowScope) {
            Text(
                text = LocalizableString(getDefault().selsaRen().category, "MODAL_ACCEPT_SELECT_PAYMENT_METHOD_CONFIRM_BUTTON").resolveString()
            )
        }
    }
}
