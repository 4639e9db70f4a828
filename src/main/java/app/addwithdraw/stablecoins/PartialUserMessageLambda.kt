/*
 * Shows a centered, full-width partial-user message, or a two-line text placeholder while loading.
 * The text comes from the PARTIAL_USER_MESSAGE key in the default locale's amount-messages
 * namespace.
 */
package app.addwithdraw.stablecoins

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import locale.LocaleManager
import localization.StringResolver
import app.ui.loading.TextPlaceholder
import localization.LocalizableString

internal object PartialUserMessageLambda {
    @Composable
    fun PartialUserMessageContent(isLoading: Boolean) {
        // Crossfade calls this with each state it is fading between, so this flag is that state,
        // not always the screen's current value.
        if (isLoading) {
            TextPlaceholder(modifier = Modifier.fillMaxWidth(), lines = 2)
        } else {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text =
                    StringResolver.resolve(
                        LocalizableString(LocaleManager.default.amountMessages.namespace, "PARTIAL_USER_MESSAGE"),
                    ),
                textAlign = TextAlign.Center,
            )
        }
    }
}
