package app.operationdetails.transactiondetails

import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import app.ui.operation.TransactionFieldRow
import androidx.compose.foundation.layout.height
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme2.LocalDimensions
import app.operationdetails.composable.CancelSendRequestBottomSheet
import app.operationdetails.timer.TimerDetailBottomSheet
import app.peer.sheet.SendConfirmSheetContent
import app.sytaro.ui.SytaRoBottomSheetScreen
import app.ui.operation.ProtectedByTorrerixComponent
import app.transactions.details.BottomContentAction
import app.transactions.details.BottomSheetContent
import app.transactions.details.TransactionDetailsEvent
import kotlinx.coroutines.launch
import app.error2.getDisplayText
import rd.TransactionIdOperationBottomSheetScreen
import com.torrerix.android.features.operationdetails.presentation.viewmodel.transactiondetails.TransactionDetailsViewModel

/**
 * The transaction details destination: the view model's
 * state in the screen's top bar (BodyContent), its details (TransactionDetailsScreenContent) and its bottom actions
 * (BottomActionsContent). The bottom bar's cancel actions go to the graph's cancel flow; continuing a send request
 * made to the user opens the confirm sheet and declining it the decline sheet.
 * The sheet shown is the one the view model names in the state's bottomSheetContent (the transaction ID's history, the
 * payment method, the pay-in items, the transaction's protection, the peer's rating, the confirm and the decline of a request made to the user); a sheet the user closes is reported as
 * ON_BOTTOM_SHEET_DISMISS. The countdown's explanation shows over the details while the state's showTimerDetailBottomContent
 * is set.
 */
@Composable
fun TransactionDetailsRoute(
    onBack: () -> Unit,
    onBottomContentAction: (BottomContentAction) -> Unit,
    onRefreshChanged: (Boolean) -> Unit,
    onNavigateToVirtualCard: () -> Unit,
    onTelvaBex: () -> Unit,
    onShowVirtualCardFees: () -> Unit,
    onNavigateToVerify: () -> Unit,
    onNavigateToHome: () -> Unit,
    model: TransactionDetailsViewModel = hiltViewModel(),
) {
    val state by model.screenState.collectAsStateWithLifecycle()
    val sendReminder by model.sendReminder.collectAsStateWithLifecycle()
    val snackbarHost = remember { SnackbarHostState() }
    val dimensions = LocalDimensions.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // The contents that have no sheet drawn for them (the net exchange) show none.
    val sheet = state.bottomSheetContent.takeUnless { it == BottomSheetContent.None || it is BottomSheetContent.NetExchange }
    LaunchedEffect(sheet) { if (sheet == null) sheetState.hide() else sheetState.show() }
    LaunchedEffect(sheetState.isVisible) {
        if (!sheetState.isVisible && sheet != null) model.onEvent(TransactionDetailsEvent.ON_BOTTOM_SHEET_DISMISS)
    }
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            when (sheet) {
                is BottomSheetContent.TransactionId -> TransactionIdOperationBottomSheetScreen(
                    operationDetails = sheet.operation,
                    onError = { error -> scope.launch { snackbarHost.showSnackbar(error.getDisplayText(context)) } },
                )
                is BottomSheetContent.PaymentMethod -> TransactionDetailsPaymentMethodBottomSheet(
                    operationPaymentMethodInstance = sheet.paymentMethod,
                    currencyIcon = state.paymentMethodIcon,
                    onError = { message -> scope.launch { snackbarHost.showSnackbar(message) } },
                )
                is BottomSheetContent.PayinItems -> PayinItemsBottomSheet(Modifier, sheet.items)
                // The rail's sheet: its title, then each row that the operation's sender data gave.
                is BottomSheetContent.PaymentDetails -> Column(Modifier.padding(dimensions.medium)) {
                    Text(sheet.paymentRail, style = MaterialTheme.typography.titleMedium)
                    sheet.paymentDetails.forEach { (label, value) ->
                        TransactionFieldRow(label.toString(), value.toString(), Modifier.padding(top = dimensions.medium))
                    }
                }
                BottomSheetContent.TransactionProtected -> ProtectedByTorrerixComponent(onClose = model::onDismissBottomSheet)
                is BottomSheetContent.Peer -> SytaRoBottomSheetScreen(
                    operationDetails = sheet.peer,
                    onReloadOperationDetails = { model.reloadOperationDetails(state.operationId) },
                )
                is BottomSheetContent.SendConfirm -> SendConfirmSheetContent(
                    state = sheet.confirmSliderState,
                    onConfirm = { model.onContinueWithAction(state.operationId) },
                )
                BottomSheetContent.DeclineSendRequest -> CancelSendRequestBottomSheet(
                    onAcceptCancel = model::onConfirmDeclineSendRequest,
                    onDoNotCancel = model::onDismissBottomSheet,
                )
                // The layout measures its sheet even when hidden.
                else -> Box(Modifier.height(1.dp))
            }
        },
    ) {
        Scaffold(
            topBar = { BodyContent(state, onBack).renderContent() },
            bottomBar = {
                BottomActionsContent(
                    state = state,
                    onContinue = model::onShowConfirmSlider,
                    onBottomAction = onBottomContentAction,
                    onCancelRequest = model::onDeclineSendRequest,
                    onSendReminder = model::sendReminder,
                    onDismiss = model::onDismissBottomSheet,
                    onVirtualCardClick = onNavigateToVirtualCard,
                    onBankRedirectNext = onNavigateToVerify,
                    onBankRedirectCancel = onNavigateToHome,
                ).renderActions()
            },
        ) { padding ->
            TransactionDetailsScreenContent(
                screenState = state,
                loadResult = sendReminder,
                snackbarHost = snackbarHost,
                dimensions = dimensions,
                onCancel = model::onCountDownTimerFinished,
                onEvent = model::onEvent,
                onSheetExpand = onTelvaBex,
            ).Content(padding)
        }
        // The countdown's explanation, over the details while the view model holds it shown.
        if (state.showTimerDetailBottomContent) {
            state.operationDetails?.let { details ->
                TimerDetailBottomSheet(details, onGotIt = { model.onEvent(TransactionDetailsEvent.ON_TIMER_DETAIL_GOT_IT_CLICK_EVENT) })
            }
        }
    }
}
