/*
 * Supplies the verify-now button label by resolving the VERIFY_NOW key in the default locale's
 * amount-messages namespace. It is a RowScope extension so it fits the button's content slot.
 */
package app.addwithdraw.stablecoins

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import locale.LocaleManager
import localization.StringResolver
import localization.LocalizableString

internal object VerifyNowButtonLambda {
    @Composable
    fun RowScope.VerifyNowButtonContent() {
        val amountMessages = LocaleManager.default.amountMessages
        Text(text = StringResolver.resolve(LocalizableString(amountMessages.namespace, "VERIFY_NOW")))
    }
}
