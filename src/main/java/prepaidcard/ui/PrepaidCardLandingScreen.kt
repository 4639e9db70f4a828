/*
 * Draws the physical card's home screen from two view models at once. PrepaidCardLandingViewModel
 * decides whether add funds is offered and supplies the user response shown through snackbars.
 * PrepaidCardCardViewModel owns the balance, the rate and the hide or show choice. Both are
 * collected with the lifecycle, so updates pause while the screen is not at least started, and
 * navigation is left to the three callbacks.
 */
package prepaidcard.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.component.ResponseHandlerState
import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.PrepaidCardCardViewModel
import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.PrepaidCardLandingViewModel
import designsystem.PrimaryButton
import localization.LocalizableString
import localization.resolve
import prepaidcard.ui.component.PrepaidCardTopBar

private fun cardText(key: String) = LocalizableString(LocalizableString.prepaidCardMessages.category, key).resolve()

/**
 * The operational physical card: the card's balance (local and in
 * the wallet's currency, hidden or shown as the user chose) from [PrepaidCardCardViewModel], add
 * funds while [PrepaidCardLandingViewModel] says the card can take them, and replacing the card.
 */
@Composable
internal fun PrepaidCardLandingScreen(
    onBackPressed: () -> Unit,
    onAddFunds: () -> Unit,
    onNavigateToReplace: () -> Unit,
    viewModel: PrepaidCardLandingViewModel = hiltViewModel(),
    cardViewModel: PrepaidCardCardViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val card by cardViewModel.screenState.collectAsStateWithLifecycle()
    val scaffoldState = rememberScaffoldState()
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
            // loading is nullable: only an explicit true shows the spinner, so null falls through
            // to the balance.
            if (card.loading == true) {
                CircularProgressIndicator()
            } else {
                // A hidden balance shows a fixed mask; a visible but null local balance shows an
                // empty line.
                Text(if (card.balanceVisible) card.localBalance.orEmpty() else "••••", fontWeight = FontWeight.Bold)
                if (card.balanceVisible) card.walletBalance?.let { Text(it) }
                // The exchange rate is not covered by the hide choice and shows whenever it is
                // present.
                card.prepaidCardExchangeRate?.let { Text(it) }
                // Flips the current choice; the new value comes back through screenState, which
                // redraws the balance and this button's label.
                TextButton(onClick = { cardViewModel.setBalanceVisibility(!card.balanceVisible) }) {
                    Text(cardText(if (card.balanceVisible) "HIDE_BALANCE" else "SHOW_BALANCE"))
                }
            }
            // Add funds is offered only while the landing view model allows it; otherwise only
            // replace is shown.
            if (state.isAddFoundsAvailable) {
                PrimaryButton(modifier = Modifier.fillMaxWidth(), onClick = onAddFunds) { Text(cardText("ADD_FUNDS_BUTTON")) }
            }
            TextButton(onClick = onNavigateToReplace) { Text(cardText("REPLACE_CARD_BUTTON")) }
        }
        // Placed inside the Scaffold so the user response's outcome can use this scaffold's
        // snackbar host.
        ResponseHandlerState(state.prepaidCardUserResponse, scaffoldState.snackbarHostState)
    }
}
