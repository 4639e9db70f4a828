/*
 * Lets the user pay for a replacement physical card. ReplaceCardViewModel loads the cost and the
 * fee and sends the payment, and this screen draws those three LoadResults. The cost and the
 * payment result are both routed to one snackbar host. A payment whose data is
 * PreOrderConfirmationEvent.Success hands control back through onCardReplaced.
 */
package prepaidcard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.calnetia.model.ScreenCalneTia
import app.message.handler.LoadResult
import app.ui.component.ResponseHandlerState
import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.ReplaceCardViewModel
import designsystem.PrimaryButton
import localization.LocalizableString
import localization.resolve
import preorderevent.PreOrderConfirmationEvent
import prepaidcard.ui.component.PrepaidCardTopBar
import java.math.BigDecimal

private fun cardText(key: String) = LocalizableString(LocalizableString.prepaidCardMessages.category, key).resolve()

/**
 * Replacing the physical card: the new
 * card's cost and fee, and paying for it; a paid replacement calls [onCardReplaced].
 */
@Composable
internal fun ReplacePrepaidCardScreen(
    onCardReplaced: () -> Unit,
    onBackPressed: () -> Unit,
    viewModel: ReplaceCardViewModel = hiltViewModel(),
) {
    val state by viewModel.screenState.collectAsStateWithLifecycle()
    val scaffoldState = rememberScaffoldState()
    LaunchedEffect(state.replaceCardResponseState) {
        // Only a Success event leaves the screen; a captcha request, an already handled server
        // error or a failure keep the user here.
        if (state.replaceCardResponseState.data == PreOrderConfirmationEvent.Success) onCardReplaced()
    }
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = { PrepaidCardTopBar(onNavigationClick = onBackPressed) },
        snackbarHost = { SnackbarHost(it) },
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Cost and fee appear only once their results carry data; a cost of 12.5 shows as
            // "12.5 USD", since toPlainString does not pad to cents.
            Text(cardText("REPLACE_CARD_TITLE"), fontWeight = FontWeight.Bold)
            (state.cardCost.data as BigDecimal?)?.let { Text("${it.toPlainString()} USD") }
            (state.feesResponse.data as ScreenCalneTia?)?.let { Text("${cardText("ORDER_CONFIRM_FEE")}: ${it.calculatedFee.toPlainString()} USD") }
            // Needs a loaded cost and no payment in flight, so a second tap while the first
            // request is Loading does nothing.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                enabled = state.cardCost is LoadResult.Success<*> && state.replaceCardResponseState != LoadResult.Loading,
                onClick = { viewModel.onConfirmPreOrder() },
            ) { Text(cardText("REPLACE_CARD_BUTTON")) }
        }
        // Both results share one snackbar host, so an error loading the cost and an error paying
        // show in the same place.
        ResponseHandlerState(state.cardCost, scaffoldState.snackbarHostState)
        ResponseHandlerState(state.replaceCardResponseState, scaffoldState.snackbarHostState)
    }
}
