/*
 * Keeps composable lambdas as values on a singleton, so the same instances can be passed wherever
 * icon, snackbar host or screen content is expected. Each lambda forwards to the content function
 * of a nested object. Those functions draw a back-arrow icon, an AppSnackbarHost for the given
 * state, or a QrPaymentOpenAmountScreen filled with fixed amounts and localized insufficient-funds
 * texts. In the error content, every screen callback calls an empty private function, so
 * interacting with it has no effect.
 */
package app.jalvonia.screen

import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import app.locale.appStrings
import app.flags5.OpenAmountScreenState
import com.torrerix.android.common.presentation.ui.component.AppSnackbarHost
import localization.LocalizableString
import resolver.resolveString

object QrPaymentOpenAmountSingletons {
    /**
     * Cached icon content
     */
    val iconLambda: @Composable () -> Unit = {
        OpenAmountIconLambda.content()
    }
    
    /**
     * Cached snackbar host content
     */
    val componentLambda: @Composable (SnackbarHostState) -> Unit = {
        OpenAmountComponentLambda.content(it)
    }
    
    /**
     * Cached error content
     */
    val errorLambda: @Composable () -> Unit = {
        OpenAmountErrorLambda.content()
    }
    
    object OpenAmountIconLambda {
        @Composable
        fun content() {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = ""
            )
        }
    }
    
    object OpenAmountComponentLambda {
        @Composable
        fun content(it: SnackbarHostState) {
            // The caller's SnackbarHostState is passed unchanged, so snackbars sent through that
            // state reach this host.
            AppSnackbarHost(it)
        }
    }

    
    object OpenAmountErrorLambda {
        /**
         * Each empty function matches the parameter shape of one callback; this one takes the
         * typed amount string from onAmountChange and drops it.
         */
        private fun noOpTextAction(it: String) {}
        
        private fun noOpAction() {}
        
        private fun noOpUnitAction() {}
        
        @Composable
        fun content() {
            // The error title and message are resolved from the checkout namespace through
            // resolveString during composition, while the sent amount and both limit texts are
            // literal strings.
            QrPaymentOpenAmountScreen(
                state = OpenAmountScreenState(
                    amountSent = "$183,749.66 ARS",
                    baseCurrencyLimit = "Min. $3191.00 ARS / Max. $234,980.00 ARS",
                    convertedCurrencyLimit = "Min. 1,.0 USDC / Max. 5000.00 USDC",
                    errorTitle = resolveString(LocalizableString(appStrings().checkout.namespace, "INSUFFICIENT_FUNDS")),
                    errorMessage = resolveString(LocalizableString(appStrings().checkout.namespace, "INSUFFICIENT_FUNDS_TEXT"))
                ),
                onNavigateBack = { noOpAction() },
                onAmountChange = { noOpTextAction(it) },
                onReviewInformation = { noOpUnitAction() }
            )
        }
    }
}
