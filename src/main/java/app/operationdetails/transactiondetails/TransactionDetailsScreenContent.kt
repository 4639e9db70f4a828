/*
 * Lays out the transaction details body inside the scaffold padding and turns the section's click
 * callbacks into TransactionDetailsEvent values. Two response handlers and a bottom snackbar host
 * all share one SnackbarHostState, so messages from either handler can show in the same place.
 */
package app.operationdetails.transactiondetails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.message.handler.LoadResult
import app.operationdetails.composable.TransactionDetailsSection
import app.theme2.Dimensions
import app.transactions.details.TransactionDetailsEvent
import app.transactions.details.TransactionDetailsScreenState
import app.ui.component.ResponseHandlerState

/**
 * Holds the state and callbacks the body needs, so Content takes only the scaffold padding.
 */
data class TransactionDetailsScreenContent(
    val screenState: TransactionDetailsScreenState,
    val loadResult: LoadResult<*>,
    val snackbarHost: SnackbarHostState,
    val dimensions: Dimensions,
    val onCancel: () -> Unit,
    val onEvent: (TransactionDetailsEvent) -> Unit,
    val onSheetExpand: () -> Unit
) {
    @Composable
    fun Content(scaffoldPadding: PaddingValues) {
            Box(modifier = Modifier.padding(scaffoldPadding)){
            // Timer expiry goes to onCancel and the chat click to onSheetExpand; every other click
            // is sent through onEvent as a fixed event.
            TransactionDetailsSection(
                state = screenState,
                onTimerFinished = onCancel,
                onTransactionProtectedClicked = { onEvent(TransactionDetailsEvent.ON_TRANSACTION_PROTECTED_BY_TORRERIX) },
                onChatClicked = onSheetExpand,
                onNetExchangeClicked = { onEvent(TransactionDetailsEvent.ON_NET_EXCHANGE_CLICK_EVENT) },
                onPaymentMethodClicked = { onEvent(TransactionDetailsEvent.ON_PAYMENT_METHOD_CLICK_EVENT) },
                onTransactionIdClicked = { onEvent(TransactionDetailsEvent.ON_TRANSACTION_ID_CLICK_EVENT) },
                onPeerDetailsClicked = { onEvent(TransactionDetailsEvent.ON_PEER_CLICK_EVENT) },
                onShowPayinItems = { onEvent(TransactionDetailsEvent.ON_PAYIN_ITEMS) },
                onTimerDetailClick = { onEvent(TransactionDetailsEvent.ON_TIMER_DETAIL_CLICK_EVENT) },
                onShowPaymentDetails = { onEvent(TransactionDetailsEvent.ON_SHOW_PAYMENT_DETAILS) }
            )
            // Handles the operation details response with no extra content, while the next call
            // adds the reminder toggle for loadResult.
            ResponseHandlerState(screenState.operationDetailsResponse, snackbarHost) {}
            ResponseHandlerState(loadResult, snackbarHost) { ReminderToggleContent(snackbarHost).renderToggle(true) }
            // Placed last in the Box so it draws above the section, pinned to the bottom centre
            // with medium padding.
            SnackbarHost(
                modifier = Modifier
                    .padding(dimensions.medium)
                    .align(Alignment.BottomCenter),
                hostState = snackbarHost
            )

        }
    }
}
