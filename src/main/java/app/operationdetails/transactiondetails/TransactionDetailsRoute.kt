package app.operationdetails.transactiondetails

import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme2.LocalDimensions
import app.transactions.details.BottomContentAction
import com.torrerix.android.features.operationdetails.presentation.viewmodel.transactiondetails.TransactionDetailsViewModel

/**
 * [details] The transaction details destination (written from TransactionDetailsNavigation's call): the view model's
 * state in the screen's top bar (BodyContent), its details (TransactionDetailsScreenContent) and its bottom actions
 * (BottomActionsContent). The bottom bar's cancel actions go to the graph's cancel flow; continuing a send request
 * made to the user opens the confirm sheet and declining it the decline sheet.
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
}
