/*
 * Shows one transaction's details with a modal bottom sheet, snackbars and a timer dialog, all
 * driven by a view model's state. The first overload collects the view model's flows with
 * lifecycle awareness and hands them, together with view model callbacks, to the stateless second
 * overload, which draws everything from its parameters. Which sheet is shown comes from
 * state.bottomSheet, and two effects keep the sheet's real visibility and that state in step,
 * reporting user dismissals back as an event. Transaction, operation and stop-waiting results are
 * observed through ResponseHandler to navigate to feedback or reload the details.
 */
package app.operationdetails.transactiondetails

import actionsheet.ActionBottomSheet
import androidx.compose.foundation.layout.Box
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import bottomsheet.EmptyBottomSheet
import codeverification.CodeVerificationBottomSheet
import codeverification.openCodeHelp
import com.torrerix.android.features.operationdetails.presentation.model.transactiondetails.TransactionDetailsBottomSheet
import com.torrerix.android.features.operationdetails.presentation.model.transactiondetails.TransactionDetailsScreenEvent
import com.torrerix.android.features.operationdetails.presentation.model.transactiondetails.TransactionDetailsState
import com.torrerix.android.features.operationdetails.presentation.viewmodel.transactiondetails.TransactionDetailsViewModel
import confirmation.ConfirmationBottomSheet
import declinesendrequest.DeclineSendRequestBottomSheet
import designsystem.AppTheme
import designsystem.LocalAppStyle
import kotlinx.coroutines.launch
import operation.PaymentMethodType
import operationinfo.OperationInfoBottomSheet
import operationsheets.MessageBottomSheet
import operationsheets.OperationDetailBottomSheet
import relatedoperation.RelatedOperationBottomSheet
import app.ui.component.ResponseHandler
import timerdetail.TimerDetailDialog
import uiresult.UiResult

/**
 * Stateful entry point: owns the view model, the flow collection and the remembered UI states, and
 * passes them down so the overload below never touches the view model directly.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TransactionDetailsScreen(
    modifier: Modifier = Modifier,
    model: TransactionDetailsViewModel = hiltViewModel(),
    onBack: () -> Unit,
    navigateToCancel: (String) -> Unit,
    onNavigateToFeedbackScreen: (String) -> Unit,
    onNavigateToVirtualCard: () -> Unit,
    onShowVirtualCardFees: () -> Unit,
    navigateToChat: () -> Unit,
    onNavigateToVerify: () -> Unit,
    onNavigateToHome: () -> Unit
) {

    // Collection pauses while the lifecycle is below STARTED; each new value read through these
    // delegates recomposes the screen.
    val screenState by model.screenState.collectAsStateWithLifecycle()
    val sendReminder by model.sendReminder.collectAsStateWithLifecycle()
    val stopWaitingForDiscount by model.stopWaitingForDiscount.collectAsStateWithLifecycle()
    val scaffoldState = rememberScaffoldState()
    // Kept separate from scaffoldState's own snackbar host; sheet callbacks and the content use
    // this one, while the ResponseHandler calls use scaffoldState.snackbarHostState.
    val snackbarHostState = remember { SnackbarHostState() }
    // Rejecting HalfExpanded and skipping it means the sheet only moves between Hidden and
    // Expanded, so isVisible maps directly to open or closed.
    val bottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
            skipHalfExpanded = true,
        )

    // Lambdas and method references route every user action to the view model, while navigation
    // callbacks pass through unchanged to the caller.
    TransactionDetailsScreen(
        state = screenState,
        sendReminderResponse = sendReminder,
        stopWaitingForDiscountResponse = stopWaitingForDiscount,
        scaffoldState = scaffoldState,
        snackbarHostState = snackbarHostState,
        bottomSheetState = bottomSheetState,
        onBack = onBack,
        navigateToCancel = navigateToCancel,
        onNavigateToFeedbackScreen = onNavigateToFeedbackScreen,
        onTimerFinished = {
            model.onCountDownTimerFinished()
        },
        onChatClicked = navigateToChat,
        onReloadOperationDetails = { id -> model.reloadOperationDetails(id) },
        onTransactionDetailEvent = { model.onEvent(it) },
        onSendReminder = model::sendReminder,
        onContinueWithAction = { model.onContinueWithAction(it) },
        onShowConfirmSlider = { model.onShowConfirmSlider() },
        onDeclineSendRequest = { model.onDeclineSendRequest() },
        onConfirmDeclineSendRequest = { model.onConfirmDeclineSendRequest() },
        onDismissBottomSheet = { model.onDismissBottomSheet() },
        onNavigateToVirtualCard = onNavigateToVirtualCard,
        onStopWaitingForDiscount = model::onStopWaitingForDiscount,
        onNavigateToVerify = onNavigateToVerify,
        onShowVirtualCardFees = onShowVirtualCardFees,
        modifier = modifier,
        onNavigateToHome = onNavigateToHome
    )
}

/**
 * Stateless overload: every state read and every user action crosses through these parameters, so
 * it can be driven with any state and callbacks.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TransactionDetailsScreen(
    state: TransactionDetailsState,
    sendReminderResponse: UiResult<*>,
    stopWaitingForDiscountResponse: UiResult<Boolean>,
    scaffoldState: ScaffoldState,
    snackbarHostState: SnackbarHostState,
    bottomSheetState: ModalBottomSheetState,
    onBack: () -> Unit,
    navigateToCancel: (String) -> Unit,
    onNavigateToFeedbackScreen: (String) -> Unit,
    onTimerFinished: () -> Unit,
    onChatClicked: () -> Unit,
    onReloadOperationDetails: (String) -> Unit,
    onTransactionDetailEvent: (TransactionDetailsScreenEvent) -> Unit,
    onSendReminder: () -> Unit,
    onContinueWithAction: (String?) -> Unit,
    onShowConfirmSlider: () -> Unit,
    onDeclineSendRequest: () -> Unit,
    onConfirmDeclineSendRequest: () -> Unit,
    onDismissBottomSheet: () -> Unit,
    onNavigateToVirtualCard: () -> Unit,
    onStopWaitingForDiscount: () -> Unit,
    onNavigateToVerify: () -> Unit,
    onShowVirtualCardFees: () -> Unit,
    onNavigateToHome: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // Used to resolve message handlers to text and to open code help from the verification sheet.
    val context = LocalContext.current
    // Click callbacks are not coroutines, so suspend calls such as hide() and showSnackbar() run
    // here; they are cancelled when this composable leaves composition.
    val scope = rememberCoroutineScope()
    // Read once here and passed to the content.
    val appStyle = LocalAppStyle.current

    // Hides the sheet when there is nothing to show, otherwise shows it
    LaunchedEffect(state.bottomSheet) {
        // Keyed on the sheet value, so switching, for example, from Action to Status restarts the
        // effect and calls show() even though the sheet is already visible.
        if (state.bottomSheet == TransactionDetailsBottomSheet.None) {
            bottomSheetState.hide()
        } else {
            bottomSheetState.show()
        }
    }

    // Reports a sheet closed by the user while it still had content
    LaunchedEffect(bottomSheetState.isVisible) {
        // Example: the user swipes a Status sheet away, so isVisible turns false while state still
        // holds Status and the event is sent. When the state is set to None first, hide() also
        // makes isVisible false, but the condition fails, so no second event is sent.
        if (!bottomSheetState.isVisible && state.bottomSheet != TransactionDetailsBottomSheet.None) {
            onTransactionDetailEvent(TransactionDetailsScreenEvent.ON_BOTTOM_SHEET_DISMISS)
        }
    }

    Box {
        // The same layout wraps the whole scaffold, so the sheet and its scrim cover the top and
        // bottom bars too.
        ModalBottomSheetLayout(
            sheetContent = {
                when (val bottomSheet = state.bottomSheet) {
                    TransactionDetailsBottomSheet.None -> {
                        EmptyBottomSheet(bottomSheetState)
                    }

                    is TransactionDetailsBottomSheet.Action -> {
                        ActionBottomSheet(
                            bottomSheet.data,
                            onContinue = {
                                scope.launch {
                                    // hide() is awaited first, so the action continues only after
                                    // the sheet has finished closing; null means no verification
                                    // code, unlike the CodeVerification branch.
                                    bottomSheetState.hide()
                                    onContinueWithAction(null)
                                }
                            }
                        )
                    }

                    TransactionDetailsBottomSheet.DeclineSendRequest -> {
                        // Both buttons are only forwarded, so this sheet stays open until
                        // state.bottomSheet changes or the user dismisses it.
                        DeclineSendRequestBottomSheet(onConfirmDeclineSendRequest, onDismissBottomSheet)
                    }

                    is TransactionDetailsBottomSheet.ActionRequest -> {
                        // The message is resolved with the context, and the snackbar appears after
                        // the sheet hides; showSnackbar suspends until that snackbar is dismissed.
                        ActionRequestBottomSheet(bottomSheet.data, state.operationId, { messageHandler ->
                            scope.launch {
                                bottomSheetState.hide()
                                snackbarHostState.showSnackbar(messageHandler.getMessage(context))
                            }
                        })
                    }

                    is TransactionDetailsBottomSheet.OperationInfo -> {
                        OperationInfoBottomSheet(
                            bottomSheet.data,
                            onShowVirtualCardFees = if (bottomSheet.data.paymentMethod.type == PaymentMethodType.FUND_BRIDGE_CARD) {
                                onShowVirtualCardFees
                            } else {
                                null
                            }
                        )
                    }

                    is TransactionDetailsBottomSheet.OperationDetail -> {
                        OperationDetailBottomSheet(
                            bottomSheet.data,
                            onMessage = { messageHandler ->
                                scope.launch {
                                    bottomSheetState.hide()
                                    snackbarHostState.showSnackbar(messageHandler.getMessage(context))
                                }
                            }
                        )
                    }

                    is TransactionDetailsBottomSheet.Message -> {
                        // Uses the title and description carried by the state itself.
                        MessageBottomSheet(bottomSheet.title, bottomSheet.description)
                    }

                    is TransactionDetailsBottomSheet.RelatedOperation -> {
                        // Reloads with the related operation's id taken from the sheet data, not
                        // with state.operationId.
                        RelatedOperationBottomSheet(
                            bottomSheet.data,
                            onReload = { onReloadOperationDetails(bottomSheet.data.id) }
                        )
                    }

                    is TransactionDetailsBottomSheet.Status -> {
                        StatusBottomSheet(Modifier, bottomSheet.data)
                    }

                    TransactionDetailsBottomSheet.Confirmation -> {
                        // Confirming only hides the sheet; because state still holds Confirmation,
                        // the visibility effect above then reports ON_BOTTOM_SHEET_DISMISS.
                        ConfirmationBottomSheet(
                            onConfirm = {
                                scope.launch { bottomSheetState.hide() }
                            }
                        )
                    }

                    TransactionDetailsBottomSheet.CodeVerification -> {
                        // Arguments in order: the entered code goes to onContinueWithAction, help
                        // opens externally and then hides the sheet, and the last callback only
                        // hides it, which again triggers the dismiss event.
                        CodeVerificationBottomSheet(
                            { code -> onContinueWithAction(code) },
                            {
                                openCodeHelp(context)
                                scope.launch { bottomSheetState.hide() }
                            },
                            {
                                scope.launch { bottomSheetState.hide() }
                            }
                        )
                    }
                }
            },
            modifier = modifier,
            sheetState = bottomSheetState,
            sheetBackgroundColor = MaterialTheme.colors.c(),
            scrimColor = AppTheme.scrimColor,
        ) {
            // The bottom bar receives the state and the action callbacks, so the actions it offers
            // depend on the current state.
            Scaffold(
                modifier = modifier,
                scaffoldState = scaffoldState,
                topBar = { TransactionDetailsTopBar(state, onBack) },
                bottomBar = {
                    TransactionDetailsBottomBar(
                        state,
                        onDeclineSendRequest,
                        navigateToCancel,
                        onSendReminder,
                        onShowConfirmSlider,
                        onStopWaitingForDiscount,
                        onNavigateToVirtualCard,
                        onNavigateToVerify,
                        onNavigateToHome
                    )
                },
                snackbarHost = { SnackbarHost(it) },
            ) { paddingValues ->
                TransactionDetailsContent(
                    paddingValues,
                    state,
                    onTimerFinished,
                    onTransactionDetailEvent,
                    onChatClicked,
                    snackbarHostState,
                    sendReminderResponse,
                    appStyle
                )
            }
        }

        // Timer detail dialog
        if (state.showTimerDetail) {
            // Both the flag and a non-null operationDetail are needed; if the flag is set while
            // the detail is null, nothing is shown.
            state.operationDetail?.let {
                TimerDetailDialog(
                    operationDetail = it,
                    onGotItClick = {
                        onTransactionDetailEvent(TransactionDetailsScreenEvent.ON_TIMER_DETAIL_GOT_IT_CLICK_EVENT)
                    }
                )
            }
        }

        // Keying the effect on the result makes navigation run once per distinct result instead of
        // on every recomposition.
        ResponseHandler(state.transactionResult, scaffoldState.snackbarHostState, false) { result ->
            LaunchedEffect(result) {
                onNavigateToFeedbackScreen(result.id)
            }
        }

        // Operation results follow the same path as transaction results and also open the feedback
        // screen with the result id.
        ResponseHandler(state.operationResult, scaffoldState.snackbarHostState, false) { result ->
            LaunchedEffect(result) {
                onNavigateToFeedbackScreen(result.id)
            }
        }

        // Reloads the operation once waiting for the discount has been stopped
        ResponseHandler(stopWaitingForDiscountResponse, scaffoldState.snackbarHostState, false) { stopped ->
            LaunchedEffect(stopped) {
                // Uses the operationId held in state when the effect starts, not an id taken from
                // the response.
                onReloadOperationDetails(state.operationId)
            }
        }
    }
}
