/*
 * Shows the steps of buying the prepaid card as three composables the caller switches between: the
 * offer, the payment and a wallet that can't pay. The offer and the payment screens each pass
 * their inputs to a Hilt view model's init inside a LaunchedEffect and draw what its screenState
 * flow emits. The payment screen also turns the view model's confirmation result into the
 * onPaymentConfirmed or onError callbacks. Texts come from the prepaid card message category
 * through cardText, and the shown amounts through usd.
 */
package prepaidcard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.message.handler.LoadResult
import app.message.handler.MessageHandler
import app.payment.availability.PrepaidCardAvailability
import app.send.model.CalneTia
import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.PreOrderConfirmPaymentViewModel
import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.PreOrderScreenViewModel
import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.PriceUiState
import designsystem.PrimaryButton
import localization.LocalizableString
import localization.resolve
import preorderevent.PreOrderConfirmationEvent
import java.math.BigDecimal

/*
 * The order screen's pieces: the card's offer before it is bought, the
 * payment sheet (over PreOrderConfirmPaymentViewModel) and the sheet for a wallet that can't pay.
 */

private fun cardText(key: String) = LocalizableString(LocalizableString.prepaidCardMessages.category, key).resolve()

/**
 * Rounds to cents half up and keeps plain digits, so 12.345 becomes "12.35 USD" and 7 becomes
 * "7.00 USD".
 */
private fun usd(amount: BigDecimal) = "${amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString()} USD"

/** The card's offer: its title and price ([info] is the loaded availability), and the rate of a dollar on the card. */
@Composable
fun PreOrderScreen(info: PrepaidCardAvailability?, viewModel: PreOrderScreenViewModel = hiltViewModel()) {
    // Only the ScreenState variant of PriceUiState carries the wallet and exchange amounts read
    // below; any other variant draws no rate line.
    val price by viewModel.screenState.collectAsStateWithLifecycle()
    // Keyed on the cost, so init runs once per distinct cost rather than on each recomposition;
    // while info is null nothing is started and the description is left out too.
    LaunchedEffect(info?.cost) { info?.let { viewModel.init(it.cost) } }
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(cardText("PURCHASE_CARD_TITLE_MOBILE").uppercase(), fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        info?.let {
            // The description takes the cost already formatted, so a cost of 9.5 is passed as
            // "9.50 USD".
            Text(LocalizableString.prepaidCardMessages.purchaseCardDescriptionMobile1(usd(it.cost)).resolve(), textAlign = TextAlign.Center)
        }
        (price as? PriceUiState.ScreenState)?.walletAmount?.let { Text("${(price as PriceUiState.ScreenState).exchangeAmount} = $it") }
    }
}

/** Pays [price] (plus the fee in [walletInfo]) for the card; a completed payment calls [onPaymentConfirmed]. */
@Composable
fun PreOrderConfirmPaymentScreen(
    price: BigDecimal,
    walletInfo: CalneTia?,
    onPaymentConfirmed: () -> Unit,
    onError: (MessageHandler) -> Unit,
    viewModel: PreOrderConfirmPaymentViewModel = hiltViewModel(),
) {
    // Re-runs init whenever the price or the wallet info changes, so the view model works on the
    // values the caller last gave.
    LaunchedEffect(price, walletInfo) { viewModel.init(price, walletInfo) }
    val state by viewModel.screenState.collectAsStateWithLifecycle()
    // Keyed on the response itself: each new response is handled once, and a recomposition with
    // the same response does not call the callbacks again.
    LaunchedEffect(state.sendPreOrderConfirmationResponse) {
        when (val response = state.sendPreOrderConfirmationResponse) {
            is LoadResult.Success<*> -> when (val event = response.data) {
                // Only Success and Failure reach the callbacks; CaptchaRequired, ServerHandled, a
                // Loading result or any other state leave the screen as it is.
                PreOrderConfirmationEvent.Success -> onPaymentConfirmed()
                is PreOrderConfirmationEvent.Failure -> onError(event.error)
                else -> Unit
            }
            is LoadResult.Error<*> -> onError(response.error)
            else -> Unit
        }
    }
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(cardText("ORDER_CONFIRM_TITLE"), fontWeight = FontWeight.Bold)
        Text(usd(state.price))
        // The fee line appears only once the view model holds fee info; a fee of 1.2, for example,
        // shows as "1.20 USD" after the label.
        state.calneTia?.let { Text("${cardText("ORDER_CONFIRM_FEE")}: ${usd(it.calculatedFee)}") }
        // Enabled only while hasSendResponse is true; the click's outcome comes back through
        // sendPreOrderConfirmationResponse and is handled by the effect above.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            enabled = state.hasSendResponse,
            onClick = { viewModel.onConfirmPreOrder() },
        ) { Text(cardText("ORDER_CONFIRM_BUTTON")) }
    }
}

/** The wallet can't pay the card: add funds first. */
@Composable
fun PreOrderInsufficientBalanceScreen(onAddFunds: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(cardText("INSUFFICIENT_BALANCE_TITLE"), fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        // Add funds is handed straight to the caller; this sheet holds no state of its own.
        PrimaryButton(modifier = Modifier.fillMaxWidth(), onClick = onAddFunds) { Text(cardText("ADD_FUNDS_BUTTON")) }
    }
}
