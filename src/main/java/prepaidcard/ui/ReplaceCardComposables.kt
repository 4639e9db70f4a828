package prepaidcard.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.torrerix.android.common.presentation.ui.component.AppSnackbar
import localization.provider.localizationMessages
import localization.resolver.resolveString
import localization.LocalizableString

/**
 * ReplaceCardComposables
 *
 * Contiene los Composables (slots de UI) de la pantalla de reemplazo de tarjeta.
 */
object ReplaceCardComposables {

    /**
     * Lambda para renderizar el contenido del botón de la modal de compra de tarjeta.
     * El botón muestra el texto localizado PURCHASE_CARD_MODAL_CTA de los mensajes de tarjeta prepaga.
     */
    private val replaceCardButtonLambda: @Composable RowScope.() -> Unit = {
        PurchaseCtaLambda.renderButton(this)
    }

    /**
     * Lambda para renderizar cada snackbar recibido.
     */
    private val replaceCardContentLambda: @Composable (SnackbarData) -> Unit = { snackbarData ->
        ReplaceCardContentLambda.renderContent(snackbarData)
    }

    /**
     * Retorna el lambda del botón.
     */
    fun buttonContent(): @Composable RowScope.() -> Unit = replaceCardButtonLambda

    /**
     * Retorna el lambda del contenido.
     */
    fun snackbarContent(): @Composable (SnackbarData) -> Unit = replaceCardContentLambda

    /**
     * Subobjeto que encapsula el comportamiento del botón CTA de compra de tarjeta.
     */
    private object PurchaseCtaLambda {

        /**
         * Renderiza el texto del botón con un composable `Text`.
         * El texto se obtiene desde los recursos localizados para `PURCHASE_CARD_MODAL_CTA`.
         */
        @Composable
        fun renderButton(progressiveButton: RowScope) {
            // The messages are read during composition, so the button text follows whatever
            // localization messages are current when it recomposes.
            val messages = localizationMessages().prepaidCardMessages
            // Only the label is drawn here. The RowScope parameter is not used.
            Text(
                text = resolveString(LocalizableString(messages.category, "PURCHASE_CARD_MODAL_CTA"))
            )
        }
    }

    /**
     * Subobjeto que encapsula el contenido de cada snackbar.
     */
    private object ReplaceCardContentLambda {

        /**
         * Muestra el snackbar recibido con `AppSnackbar`.
         */
        @Composable
        fun renderContent(it: SnackbarData) {
            // Every snackbar is drawn entirely by AppSnackbar, so its styling and actions come
            // from there.
            AppSnackbar(it)
        }
    }
}
