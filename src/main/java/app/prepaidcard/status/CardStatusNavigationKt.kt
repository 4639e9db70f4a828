/*
 * Picks which prepaid-card screen to open from the account status carried by a card flow. The view
 * model comes from Hilt, scoped to the current ViewModelStoreOwner, and its flow is collected into
 * Compose state. A LaunchedEffect keyed on that state re-runs the routing whenever a different
 * value arrives. A snackbar host and ResponseHandlerState share one remembered SnackbarHostState.
 */
package app.prepaidcard.status

import androidx.compose.foundation.layout.Box
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import com.torrerix.android.common.presentation.ui.component.snackbarHost
import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.status.CardStatusNavigationViewModel
import app.account.state.AccountStatus
import app.ui.component.ResponseHandlerState
import prepaidcard.navigation.navigateToDelivered
import prepaidcard.navigation.navigateToLanding
import prepaidcard.navigation.navigateToOrder
import prepaidcard.navigation.navigateToOrdered
import prepaidcard.navigation.navigateToRejected

@Composable
fun CardStatusNavigationScreen(navController: NavController) {
    // Throws IllegalStateException when no owner is provided, rather than handing null to
    // hiltViewModel.
    val viewModelStoreOwner =
        LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    val viewModel: CardStatusNavigationViewModel = hiltViewModel(viewModelStoreOwner)

    // Collection stops while the lifecycle is below STARTED, so routing only reacts to values
    // received while the screen is visible.
    val prepaidCardFlow = viewModel.prepaidCardFlow.collectAsStateWithLifecycle()
    // Remembered so the same host state survives recompositions.
    val snackbarHostState = remember { SnackbarHostState() }

    Box(
        Modifier,
    ) {
        // Route to the screen that matches the card's current status.
        LaunchedEffect(prepaidCardFlow.value) {
            // A result without data routes nowhere; the effect runs again once a value with data
            // arrives.
            prepaidCardFlow.value.data?.let {
                when (it.status) {
                    // Every status before the card is ordered, from BLANK through KYC and member
                    // data steps, goes to the order flow.
                    AccountStatus.BLANK,
                    AccountStatus.KYC_PENDING,
                    AccountStatus.KYC_PROCESSING,
                    AccountStatus.KYC_MANUAL,
                    AccountStatus.KYC_RETRY,
                    AccountStatus.MEMBER_DATA_PENDING,
                    AccountStatus.MEMBER_ADDRESS_PENDING -> navController.navigateToOrder()

                    AccountStatus.KYC_REJECTED -> navController.navigateToRejected()
                    AccountStatus.PENDING_CARD -> navController.navigateToOrdered()
                    AccountStatus.CARD_SHIPPING,
                    AccountStatus.EMBOSSED,
                    AccountStatus.CARD_PROCESSING -> navController.navigateToDelivered()
                    AccountStatus.OPERATIONAL -> navController.navigateToLanding()
                }
            }
        }

        snackbarHost(snackbarHostState)

        // Receives the same instance that snackbarHost renders above.
        ResponseHandlerState(prepaidCardFlow.value, snackbarHostState)
    }
}
