/*
 * Supplies composable slots for the card-delivered screen: a localized primary button label and a
 * status area holding only a snackbar host.
 */
package app.prepaidcard.status

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.analytics.sources.PrepaidCardMessages
import app.di2.getDefault
import localization.LocalizableString
import resolver.resolve
import app.ui.component.ButtonScope
import com.torrerix.android.common.presentation.ui.component.snackbarHost

object DeliveredScreenComposables {
    /**
     * Messages are fetched on each composition, and the label resolves from their category with
     * the CARD_DELIVERED_CTA key.
     */
    val primaryButtonContent: @Composable ButtonScope.() -> Unit = {
        val messages: PrepaidCardMessages = getDefault().prepaidCardMessages

        Text(
            text = LocalizableString(messages.category, "CARD_DELIVERED_CTA").resolve(),
        )
    }

    val statusContent: @Composable (SnackbarHostState) -> Unit =
        { snackbarHostState ->
            snackbarHost(snackbarHostState)
        }
}
