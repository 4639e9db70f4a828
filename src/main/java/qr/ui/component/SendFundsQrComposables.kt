/*
 * Keeps composable lambdas as object properties, so every caller shares one instance: one draws
 * the OKAY button label, the other shows the info panel on the theme background.
 */
package qr.ui.component

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.di2.default
import i18n.StringResolver
import localization.LocalizableString
import scope.ButtonScope

object SendFundsQrComposables {
    /**
     * Runs inside ButtonScope and takes its layer from getStaticTracker().section, not from the
     * send-request layer that the panel uses.
     */
    val primaryButtonLambda: @Composable ButtonScope.() -> Unit = {
        val messages = default.getStaticTracker()
        Text(
            text = StringResolver.resolve(
                LocalizableString(
                    layer = messages.section,
                    key = "OKAY"
                )
            )
        )
    }

    /**
     * It passes a no-op onGotIt, so the panel's button here does nothing when clicked.
     */
    val infoLambda: @Composable () -> Unit = {
        HowToSendFundsQrComponent(
            modifier = Modifier.background(MaterialTheme.colorScheme.background),
            onGotIt = {}
        )
    }
}
