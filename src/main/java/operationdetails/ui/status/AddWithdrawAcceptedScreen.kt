/*
 * Shows an accepted buy/sell operation and drives its confirmation through
 * AddWithdrawAcceptedViewModel. The public AddWithdrawAcceptedScreen collects the view model's
 * screen state and feeds it the operation details. It also collects the view model's effects and
 * relays the chargeback-risk result from the saved state, then passes plain state and callbacks to
 * the internal overload. That overload's sheet, coach marks and scaffold all read the one
 * AddWithdrawAcceptedScreenState, and user actions go back as view model calls. effectHandler
 * turns a single ScreenEvent into a launched job that reloads the details, shows a snackbar, opens
 * the confirm sheet or navigates to the chargeback-risk input.
 */
package operationdetails.ui.status

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.addwithdraw.AddWithdrawAcceptedScreenState
import app.addwithdraw.ReceiptSection
import app.ui.coachmark.CoachMarkCard
import ui.state.CoachMarkLayout
import kotlinx.coroutines.delay
import app.cashier.state.CashierState
import app.domain.enums.TransactionStatus
import app.error2.getDisplayText
import app.operation.details.OperationDetails
import app.operationdetails.composable.CashierInfoCard
import app.operationdetails.composable.ConfirmationReferenceIdInput
import app.operationdetails.composable.DeadlineTimer
import app.operationdetails2.AddWithdrawAcceptedBottomSheetLayout
import app.operationdetails2.SheetState
import app.theme2.LocalDimensions
import app.trade.util.isBuyOrSellSide
import app.ui.alertbox.AlertBox
import app.ui.alertbox.AlertBoxColorDefaults
import app.ui.bottombar.BottomBarButton
import app.ui.bottombar.ButtonVariant
import app.ui.component.TitleToolbars
import app.ui.operation.OperationStatusBadge
import com.torrerix.android.features.operationdetails.presentation.model.ChargebackRiskResult
import com.torrerix.android.features.operationdetails.presentation.viewmodel.status.AddWithdrawAcceptedViewModel
import com.torrerix.android.features.operationdetails.presentation.viewmodel.status.ScreenEvent
import composeutils.currentValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import localization.LocalizableString
import localization.MessageCategory
import localization.resolver.string
import operationdetails.navigation.navigateToChargebackRiskInput
import operationdetails.navigation.navigateToTelvaBex

/*
 * The accepted BUY/SELL screen. The buyer sends the funds to the peer's account shown and confirms them sent
 * with a reference ID; the seller confirms them received (after a chargeback-risk input where the method needs one).
 */

/**
 * The accepted screen over its view model: the view model is initialised with the shown details, its effects are
 * handled by [effectHandler] (through the decompiled lambda AddWithdrawAcceptedContent), and the chargeback-risk
 * input's result is handed back to it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AddWithdrawAcceptedScreen(
    operationDetails: OperationDetails,
    navController: NavController,
    onBack: () -> Unit,
    onReloadOperationDetails: (String) -> Unit,
    onTimerDetailClicked: () -> Unit,
    modifier: Modifier = Modifier,
    model: AddWithdrawAcceptedViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so while
    // the screen is in the background this holds the last state seen until it resumes.
    val state by model.screenState.collectAsStateWithLifecycle()
    val scaffoldState = rememberScaffoldState()
    // Starts hidden, and with skipHalfExpanded it opens straight to full height. The same state
    // object goes both to the effect handler and to the content below, so the confirm sheet and
    // the instructions sheet are one sheet.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // Jobs launched in this composition scope outlive a restart of the LaunchedEffect below and
    // end only when the screen leaves composition.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // Runs again each time an unequal OperationDetails arrives, for example after a reload, and
    // re-initialises the view model with it; an equal instance does not restart it.
    LaunchedEffect(operationDetails) {
        model.initWithOperationDetails(operationDetails)
    }
    // Keyed on both the details and the model, so a new value of either cancels the old collection
    // and builds a fresh handler that captures the current arguments.
    LaunchedEffect(operationDetails, model) {
        val handler = AddWithdrawAcceptedContent(
            navController, operationDetails, scope, onReloadOperationDetails, model, sheetState, scaffoldState, context,
        )
        // collect suspends for the life of the effect and calls invoke once for each effect, in
        // the order they are emitted.
        model.screenEffect.collect { handler.invoke(it) }
    }

    // The chargeback-risk input's result, returned through this entry's saved state, continues the confirmation.
    navController.currentBackStackEntry?.let { entry ->
        val inputResult = entry.savedStateHandle.getLiveData<ChargebackRiskResult>("CHARGEBACK_INPUT_RESULT_KEY").observeAsState()
        // The observed value is the key, so each new result restarts the effect; while the value
        // is null nothing is handed on.
        LaunchedEffect(inputResult.currentValue()) {
            inputResult.currentValue()?.let {
                model.onChargebackRiskResult(it)
                // Writing null clears the saved entry, so the same result is not handed to the
                // view model again when the screen recomposes or is returned to.
                entry.savedStateHandle["CHARGEBACK_INPUT_RESULT_KEY"] = null
            }
        }
    }

    // Forwards to the internal overload, which receives no view model: state fields and view model
    // method references take its place, and the reload callback is bound here to this operation's
    // id.
    AddWithdrawAcceptedScreen(
        addWithdrawAcceptedScreenState = state,
        scaffoldState = scaffoldState,
        bottomModalSheetState = sheetState,
        bottomModalSheetContentType = state.contentSheetState,
        onChangeSheetState = model::onChangeContentSheetState,
        navController = navController,
        onBack = onBack,
        onCoachMarkFinished = model::onCoachMarkFinished,
        onReloadOperationDetails = { onReloadOperationDetails(operationDetails.id) },
        onTimerDetailClicked = onTimerDetailClicked,
        onConfirmOperation = model::onConfirmOperation,
        onConfirmationReferenceIdChanged = model::onUpdateConfirmationReferenceInput,
        onContinue = model::onClickContinue,
        modifier = modifier,
    )
}

/**
 * The accepted screen's content: the status and deadline, the instructions, the payment method to use, the peer's
 * card, the reference ID (buyer side) and the continue button; the info button opens the instructions sheet. The
 * view model's coach marks point at those sections once per type and side.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun AddWithdrawAcceptedScreen(
    addWithdrawAcceptedScreenState: AddWithdrawAcceptedScreenState,
    scaffoldState: ScaffoldState,
    bottomModalSheetState: ModalBottomSheetState,
    bottomModalSheetContentType: SheetState,
    onChangeSheetState: (SheetState) -> Unit,
    navController: NavController,
    onBack: () -> Unit,
    onCoachMarkFinished: () -> Unit,
    onReloadOperationDetails: () -> Unit,
    onTimerDetailClicked: () -> Unit,
    onConfirmOperation: () -> Unit,
    onConfirmationReferenceIdChanged: (String) -> Unit,
    onContinue: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val state = addWithdrawAcceptedScreenState
    val dimensions = LocalDimensions.current
    // A scope of this composition, used only to call the suspending show from the info button's
    // click handler, where it cannot run directly.
    val scope = rememberCoroutineScope()

    AddWithdrawAcceptedBottomSheetLayout(
        sheetState = bottomModalSheetState,
        contentState = bottomModalSheetContentType,
        onConfirmOperation = onConfirmOperation,
    ) {
        // The view model's coach marks, one a section of the screen (ReceiptSection's names), in its order.
        CoachMarkLayout(
            onFinished = onCoachMarkFinished,
            coachMarkContent = { key ->
                state.coachMarkCardStates[key]?.let {
                    // A key with no card state in the map draws no card.
                    CoachMarkCard(it, { moveToNextCoachMark() }, { hideCoachMark() }, Modifier.padding(dimensions.medium))
                }
            },
        ) {
            // Restarts whenever the map of card states changes. An empty map shows nothing, so the
            // marks appear only once the view model supplies cards.
            LaunchedEffect(state.coachMarkCardStates) {
                if (state.coachMarkCardStates.isNotEmpty()) {
                    // The targets lay out first.
                    delay(250L)
                    // The keys are the section names passed to coachMarkTarget below (TIMER,
                    // TRANSACTION_INFO, CASHIER_INFO, REFERENCE_ID), spread into a vararg in the
                    // map's own iteration order.
                    showCoachMarks(*state.coachMarkCardStates.keys.toTypedArray())
                }
            }
            Scaffold(
                modifier = modifier,
                scaffoldState = scaffoldState,
                topBar = {
                    TitleToolbars.showTitleToolbarWithActions(
                        title = state.title,
                        navigationIcon = {
                            IconButton(onClick = onBack) {
                                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                            }
                        },
                        actions = {
                            IconButton(onClick = {
                                onChangeSheetState(
                                    SheetState.InstructionsSheet(
                                        state.operationType, state.isMine, state.paymentMethodCategory, state.isThirdPartyWithdrawal,
                                    )
                                )
                                scope.launch { bottomModalSheetState.show() }
                            }) {
                                Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                            }
                        },
                    )
                },
                bottomBar = {
                    if (state.showContinueButton) {
                        // The title follows the side: the buyer's key asks to confirm the funds
                        // sent, the seller's asks to confirm them received. The button stays
                        // disabled while a request is loading, even when the view model has
                        // enabled it.
                        BottomBarButton(
                            title = LocalizableString(
                                MessageCategory.OPERATION_DETAILS,
                                if (state.isBuyerSide) "BUY_MAKER_CONFIRM_TITLE" else "STEPS_CONFIRM_RECEIVED",
                            ).string(),
                            buttonVariant = ButtonVariant.PRIMARY,
                            onClick = onContinue,
                            enabled = state.enableContinueButton && !state.isLoading,
                        )
                    }
                },
            ) { paddingValues ->
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .verticalScroll(rememberScrollState())
                        .imePadding()
                        .padding(dimensions.medium),
                    verticalArrangement = Arrangement.spacedBy(dimensions.medium),
                ) {
                    // The badge's maker flag is isMine, so it tells apart the user who created the
                    // operation from the one who took it.
                    Row {
                        OperationStatusBadge(isMaker = state.isMine, status = state.status, operationType = state.operationType)
                    }
                    // Without a deadline there is no timer, and so no TIMER target for the coach
                    // marks; the timer's reload button reloads this operation through the callback
                    // bound above.
                    state.deadline?.let {
                        DeadlineTimer(
                            modifier = Modifier.coachMarkTarget(ReceiptSection.TIMER.name),
                            deadline = it,
                            startTime = state.lastStatusChangedAt,
                            onReloadClick = onReloadOperationDetails,
                            onTimerDetailClicked = onTimerDetailClicked,
                        )
                    }
                    // These two messages are non-null strings; an empty one hides its heading or
                    // its info box.
                    if (state.mainInstructionMessage.isNotEmpty()) {
                        Text(text = state.mainInstructionMessage, style = MaterialTheme.typography.h6)
                    }
                    if (state.instructionBoxMessage.isNotEmpty()) {
                        AlertBox(colors = AlertBoxColorDefaults.info, modifier = Modifier.fillMaxWidth()) {
                            Text(text = state.instructionBoxMessage, style = MaterialTheme.typography.body2)
                        }
                    }
                    // The account to pay to or to be paid in, as (label, value) rows.
                    Column(Modifier.coachMarkTarget(ReceiptSection.TRANSACTION_INFO.name)) {
                        // Each pair is split into a caption label and a body value. An empty list
                        // leaves the column empty, but its TRANSACTION_INFO target stays in place.
                        for ((label, value) in state.paymentMethodInfo) {
                            Text(text = label, style = MaterialTheme.typography.caption)
                            Text(text = value, style = MaterialTheme.typography.body1)
                        }
                    }
                    // Without peer information there is no card, no CASHIER_INFO target and no way
                    // into the chat. The card's chat button goes to operationDetails/chat for this
                    // operation through navigateToTelvaBex.
                    state.peerInformation?.let { peer ->
                        CashierInfoCard(
                            modifier = Modifier.coachMarkTarget(ReceiptSection.CASHIER_INFO.name),
                            state = CashierState.CashierInfoState(
                                operationId = state.operationId,
                                peerInformation = peer,
                                isMaker = state.isMine,
                            ),
                            onClickChat = { navController.navigateToTelvaBex(state.operationId) },
                        )
                    }
                    // A null or empty reference from the peer shows nothing.
                    state.peerConfirmationReferenceId?.takeIf { it.isNotEmpty() }?.let {
                        Text(text = it, style = MaterialTheme.typography.body2)
                    }
                    // Only the block's title is shown inside the warning box.
                    state.bottomWarningBannerBody?.let { block ->
                        AlertBox(colors = AlertBoxColorDefaults.warning, modifier = Modifier.fillMaxWidth()) {
                            Text(text = block.title, style = MaterialTheme.typography.body2)
                        }
                    }
                    // The buyer confirms the funds sent with the transfer's reference ID.
                    if (state.isBuyerSide && state.status == TransactionStatus.ACCEPTED) {
                        // Once the status leaves ACCEPTED, the field disappears even on the buyer
                        // side. The error text goes in as the placeholder, input is disabled while
                        // loading, and every change goes to the view model.
                        ConfirmationReferenceIdInput(
                            modifier = Modifier.fillMaxWidth().coachMarkTarget(ReceiptSection.REFERENCE_ID.name),
                            label = LocalizableString(MessageCategory.OPERATION_DETAILS, "BUY_MAKER_REFERENCE_ID").string(),
                            formText = state.confirmationReferenceId,
                            placeholder = state.confirmationReferenceIdErrorText,
                            isDone = true,
                            onFormTextChanged = onConfirmationReferenceIdChanged,
                            enabled = !state.isLoading,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The view model's effects: a finished request reloads the details, an error shows in the snackbar, the confirm
 * sheet opens with its state, and a receipt that needs a chargeback-risk input opens that input.
 */
@OptIn(ExperimentalMaterialApi::class)
fun effectHandler(
    navController: NavController,
    operationDetails: OperationDetails,
    scope: CoroutineScope,
    onSideEffect: (String) -> Unit,
    viewModel: AddWithdrawAcceptedViewModel,
    sheetState: ModalBottomSheetState,
    scaffoldState: ScaffoldState,
    context: Context,
    event: ScreenEvent,
): Job = scope.launch {
    // The whole when runs inside the launched job, so the suspending showSnackbar and show wait
    // there without blocking whoever emitted the event.
    when (event) {
        // NoPayload asks the caller to reload the details for this operation's id.
        ScreenEvent.NoPayload -> onSideEffect(operationDetails.id)
        is ScreenEvent.ShowErrorMessage -> scaffoldState.snackbarHostState.showSnackbar(event.message.getDisplayText(context))
        is ScreenEvent.ShowConfirmBottomSheet -> {
            // The sheet's content is set to the confirm state before show is called, so the sheet
            // opens holding it rather than the instructions last shown.
            viewModel.onChangeContentSheetState(SheetState.ConfirmSheet(event.state))
            sheetState.show()
        }
        is ScreenEvent.NavigateToChargebackInput ->
            navController.navigateToChargebackRiskInput(operationId = operationDetails.id, chargebackInputType = event.type)
    }
}

// The buyer side (who sends the funds): who made a BUY, or who took a SELL.
private val AddWithdrawAcceptedScreenState.isBuyerSide get() = isBuyOrSellSide(operationType, isMine)
