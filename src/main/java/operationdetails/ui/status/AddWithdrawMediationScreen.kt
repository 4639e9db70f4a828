/*
 * Shows the mediation status screen of an add/withdraw operation as a stateless composable, with a
 * wrapper that binds it to a Hilt view model. The wrapper collects the view model's screen state
 * and hands the model the operation details. It turns one-shot flags (chat navigation, chargeback
 * input) into navigation calls and then tells the model each was consumed. It also relays the
 * chargeback result that comes back through the back stack's saved state. The stateless screen
 * draws that state inside a bottom sheet layout and a scaffold, and sends each user action back as
 * an AddWithdrawMediationEvent or a callback.
 */
package operationdetails.ui.status

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import app.ui.operation.OperationStatusBadge
import app.operationdetails2.AddWithdrawMediationBottomSheetLayout
import buttons.AppButton
import buttons.ButtonType
import chatpreview.ChatPreviewState
import com.torrerix.android.features.operationdetails.presentation.model.ChargebackRiskResult
import com.torrerix.android.features.operationdetails.presentation.viewmodel.status.AddWithdrawMediationEvent
import app.addwithdraw.AddWithdrawMediationState
import com.torrerix.android.features.operationdetails.presentation.viewmodel.status.AddWithdrawMediationViewModel
import components.AppTopBar
import components.OperationStatusListener
import composeutils.currentValue
import app.operation.details.OperationDetails
import infocard.InfoCard
import infocard.InfoCardState
import infocard.InfoCardStyle
import localization.Localization
import operationdetails.navigation.navigateToChargebackRiskInput
import operationdetails.navigation.navigateToTelvaBex as navigateToOperationChat
import navigation.navigateToOperationHelp
import rules.shouldShowConfirmReceipt
import textresolver.resolveText
import theme.AppColors
import theme.LocalSpacing
import translation.TranslatedText
import widgets.ChatPreviewCard
import widgets.DetailRow

/**
 * Stateless variant: it never changes state itself, and everything the user does leaves through
 * onEvent or the callbacks. When navController or scaffoldState is not passed, a new one is
 * remembered inside this composition. The wrapper below passes its own navController, so the help
 * icon navigates on the caller's controller.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AddWithdrawMediationScreen(
    state: AddWithdrawMediationState,
    onEvent: (AddWithdrawMediationEvent) -> Unit,
    onBack: () -> Unit,
    onReloadOperationDetails: () -> Unit,
    onNavigateToChat: () -> Unit,
    modifier: Modifier = Modifier,
    navController: NavController = rememberNavController(),
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {
    val spacing = LocalSpacing.current
    // confirmValueChange refuses HalfExpanded and skipHalfExpanded is set, so the sheet only moves
    // between Hidden and Expanded.
    val bottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
            skipHalfExpanded = true
        )
    // Keyed on the flag, so the effect reruns only when the flag flips; show() and hide() suspend
    // inside the effect's coroutine. If the flag is already true at first composition, the sheet
    // opens straight away.
    LaunchedEffect(key1 = state.isShowBottomSheetDialog) {
        if (state.isShowBottomSheetDialog) bottomSheetState.show() else bottomSheetState.hide()
    }

    // The sheet was dismissed by the user while the state still wants it shown
    LaunchedEffect(key1 = bottomSheetState.isVisible) {
        // The flag check stops the event when the hide came from the state itself, because the
        // flag is already false by then.
        if (!bottomSheetState.isVisible && state.isShowBottomSheetDialog) {
            onEvent(AddWithdrawMediationEvent.ON_DISMISS_CONFIRM_SHEET)
        }
    }

    // The sheet wraps the whole scaffold, and its content comes from
    // state.bottomSheetContentState; completing the slide in the sheet sends
    // ON_CONFIRM_RECEIPT_SLIDED.
    AddWithdrawMediationBottomSheetLayout(
        sheetState = bottomSheetState,
        contentState = state.bottomSheetContentState,
        onConfirmOperation = { onEvent(AddWithdrawMediationEvent.ON_CONFIRM_RECEIPT_SLIDED) },
        content = {
            Scaffold(
                modifier = modifier,
                scaffoldState = scaffoldState,
                topBar = {
                    AppTopBar(
                        title = state.title,
                        onBack = onBack,
                        actions = {
                            IconButton(onClick = { navController.navigateToOperationHelp(state.operationId) }) {
                                Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                            }
                        }
                    )
                },
                bottomBar = {
                    if (shouldShowConfirmReceipt(state.operationType, state.isOwnOperation)) {
                        // Shown only when shouldShowConfirmReceipt accepts this operation type and
                        // ownership; otherwise the bottom bar is empty. A tap only sends
                        // ON_CLICK_CONFIRM_RECEIPT, and the sheet opens only if the model then
                        // sets isShowBottomSheetDialog.
                        AppButton(
                            text = TranslatedText(
                                Localization.instance().translations.common,
                                "COMMON_CONFIRM_RECEIPT_BUTTON"
                            ),
                            type = ButtonType.PRIMARY,
                            onClick = { onEvent(AddWithdrawMediationEvent.ON_CLICK_CONFIRM_RECEIPT) }
                        )
                    }
                }
            ) { scaffoldPadding ->
                Box(modifier = Modifier.padding(scaffoldPadding)) {
                    // The column scrolls and applies imePadding, so the lower content can still be
                    // reached when the keyboard is open.
                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .imePadding()
                            .padding(spacing.medium),
                        verticalArrangement = Arrangement.spacedBy(spacing.medium)
                    ) {
                        // Keyed on the description text, so the card state is rebuilt only when
                        // that text changes, not on every recomposition.
                        val descriptionCard = remember(state.description) {
                            InfoCardState(InfoCardStyle.Info(false), null, state.description)
                        }
                        Row(modifier = Modifier.padding(top = spacing.medium)) {
                            OperationStatusBadge(
                                isMaker = state.isOwnOperation,
                                status = state.status,
                                operationType = state.operationType
                            )
                            // The weighted spacer takes all the width left over, which pushes the
                            // about-mediation link to the far end of the row.
                            Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
                            Text(
                                text = resolveText(
                                    TranslatedText(
                                        Localization.instance().translations.common,
                                        "COMMON_ABOUT_MEDIATION_TITLE"
                                    )
                                ),
                                modifier = Modifier.clickable {
                                    onEvent(AddWithdrawMediationEvent.ON_CLICK_ABOUT_MEDIATION)
                                },
                                textDecoration = TextDecoration.Underline,
                                style = MaterialTheme.typography.body2
                            )
                        }
                        Text(text = state.subtitle, style = MaterialTheme.typography.body1)
                        InfoCard(modifier = Modifier.fillMaxWidth(), state = descriptionCard)
                        // The warning card appears only when cancelReason is non-null; its state
                        // is remembered per reason, so a new reason rebuilds it.
                        state.cancelReason?.let { cancelReason ->
                            val cancelReasonCard = remember(cancelReason) {
                                InfoCardState(
                                    InfoCardStyle.Warning(false),
                                    resolveText(
                                        TranslatedText(
                                            Localization.instance().translations.common,
                                            "COMMON_REASON_FOR_CANCEL"
                                        )
                                    ),
                                    cancelReason
                                )
                            }
                            InfoCard(modifier = Modifier.fillMaxWidth(), state = cancelReasonCard)
                        }
                        // Renders only for a non-null chatSummary; the private chatSummary
                        // extension at the end of this file returns null. A tap goes through
                        // onNavigateToChat, not through onEvent.
                        state.chatSummary?.let { chatSummary ->
                            ChatPreviewCard(
                                state = ChatPreviewState.Loaded(
                                    state.operationId,
                                    chatSummary,
                                    false,
                                    isOwnOperation = state.isOwnOperation
                                ),
                                onClick = { onNavigateToChat() }
                            )
                        }
                        Column(verticalArrangement = Arrangement.spacedBy(spacing.small)) {
                            // Each pair from detailRows becomes one row, and all rows share the
                            // single style chosen by detailStyle.
                            for ((label, value) in state.detailRows) {
                                DetailRow(label, value, state.detailStyle)
                            }
                            // Drawn only when a reference id exists: a secondary-coloured label,
                            // then the id in a shaded, rounded box spanning the full width.
                            state.referenceId?.let { referenceId ->
                                Column(verticalArrangement = Arrangement.spacedBy(spacing.small)) {
                                    Text(
                                        text = resolveText(
                                            TranslatedText(
                                                Localization.instance().translations.common,
                                                "COMMON_REFERENCE_ID_LABEL"
                                            )
                                        ),
                                        color = AppColors.textSecondary,
                                        style = MaterialTheme.typography.body2
                                    )
                                    Text(
                                        text = referenceId,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .background(AppColors.surfaceSecondary, MaterialTheme.shapes.small)
                                            .padding(spacing.medium),
                                        color = AppColors.textPrimary,
                                        style = MaterialTheme.typography.caption
                                    )
                                }
                            }
                        }
                    }
                    // Reload the details when the live status differs from the shown one
                    OperationStatusListener(state.statusUpdates, scaffoldState.snackbarHostState) { status ->
                        LaunchedEffect(status) {
                            // The effect is keyed on each emitted status, so every new value is
                            // compared once; a status equal to the one on screen does nothing.
                            if (status != state.status) {
                                onReloadOperationDetails()
                            }
                        }
                    }
                }
            }
        }
    )
}

/**
 * Stateful entry point: it collects state from the Hilt view model, runs the navigation side
 * effects, and then delegates drawing to the stateless variant.
 */
@Composable
fun AddWithdrawMediationScreen(
    operationDetails: OperationDetails,
    navController: NavController,
    onBack: () -> Unit,
    onReloadOperationDetails: () -> Unit,
    modifier: Modifier = Modifier,
    model: AddWithdrawMediationViewModel = hiltViewModel()
) {
    // Collection follows the lifecycle, so the screen state is not collected while the lifecycle
    // is below the started state.
    val screenState by model.screenState.collectAsStateWithLifecycle()

    // Reruns whenever operationDetails changes by equality, handing the model the new details; an
    // equal value does not restart it.
    LaunchedEffect(operationDetails) {
        model.initWithOperationDetails(operationDetails =operationDetails)
    }

    // The model's flag acts as a request: the screen navigates, then calls
    // onAlreadyNavigatedToChat so the model can clear it. Without that call, the flag would still
    // be true when this screen is composed again, for example after coming back, and it would
    // navigate a second time.
    LaunchedEffect(key1 = screenState.isNeedsToNavigateToChat) {
        if (screenState.isNeedsToNavigateToChat) {
            navController.navigateToOperationChat(
                operationId = screenState.operationId
            )
            model.onAlreadyNavigatedToChat()
        }
    }

    // Same request pattern: a non-null chargebackInputType opens the input screen with that type,
    // and onChargebackInputShown lets the model reset it. A null type does nothing.
    LaunchedEffect(key1 = screenState.chargebackInputType) {
        screenState.chargebackInputType?.let {
            navController.navigateToChargebackRiskInput(
                operationId = screenState.operationId,
                chargebackInputType = it,
            )
            model.onChargebackInputShown()
        }
    }

    // Consume the result returned by the chargeback risk input screen
    val sbse = navController.currentBackStackEntry
    // currentBackStackEntry can be null, for example before the controller has a destination; in
    // that case no result is observed during this composition.
    if (sbse != null) {
        // The live data is keyed by "CHARGEBACK_INPUT_RESULT_KEY" in the current entry's
        // savedStateHandle, and observeAsState turns each value written under that key into
        // recomposition.
        val inputResult = sbse.savedStateHandle.getLiveData<ChargebackRiskResult>("CHARGEBACK_INPUT_RESULT_KEY")
            .observeAsState()

        // Keyed on the observed value: a non-null result goes to the model, and then the key is
        // reset to null so the same result is not handled again. The reset changes the key and
        // reruns the effect once with null, which only writes null again without calling the
        // model.
        LaunchedEffect(key1 = inputResult.currentValue()) {
            inputResult.currentValue()?.let {
                model.onChargebackRiskResult(it)
            }
            navController.currentBackStackEntry?.savedStateHandle?.set("CHARGEBACK_INPUT_RESULT_KEY", null)
        }
    }

    // The model's onEvent and onNavigateToChat are passed as method references, so every event and
    // chat tap from the stateless screen goes straight to the view model.
    AddWithdrawMediationScreen(
        state = screenState,
        onEvent = model::onEvent,
        onBack = onBack,
        modifier = modifier,
        onReloadOperationDetails = onReloadOperationDetails,
        onNavigateToChat = model::onNavigateToChat,
        navController = navController
    )
}

// The screen's reads of another state version, mapped to AddWithdrawMediationState's fields: the sheet flag,
// own operation (isMine), the instruction texts, the peer's payment method lines ("label: value", copied on tap when
// the state allows), the peer's reference id, the chat flag, and as the status updates the answer of the receipt
// confirmation (a status that differs from the shown one reloads the details). The state carries no chat summary.
private val AddWithdrawMediationState.isShowBottomSheetDialog get() = showBottomSheetDialog
private val AddWithdrawMediationState.isOwnOperation get() = isMine
private val AddWithdrawMediationState.description get() = instructionBoxMessage
private val AddWithdrawMediationState.subtitle get() = mainInstructionMessage
private val AddWithdrawMediationState.chatSummary: String? get() = null
/**
 * Each line is split at the first ": ". For example, "Bank: Acme: 12" gives ("Bank", "Acme: 12"),
 * and a line without ": " gives (the whole line, "") because substringAfter falls back to the
 * given empty default.
 */
private val AddWithdrawMediationState.detailRows: List<Pair<String, String>>
    get() = paymentMethodInfo.map { it.substringBefore(": ") to it.substringAfter(": ", "") }
/**
 * A single state flag decides the style of every row: COPYABLE when canCopyPaymentMethodValues is
 * true, otherwise PLAIN.
 */
private val AddWithdrawMediationState.detailStyle
    get() = if (canCopyPaymentMethodValues) widgets.DetailRowStyle.COPYABLE else widgets.DetailRowStyle.PLAIN
private val AddWithdrawMediationState.referenceId get() = peerConfirmationReferenceId
@Suppress("UNCHECKED_CAST")
private val AddWithdrawMediationState.statusUpdates
    get() = requestCompleteOperationResponse as app.message.handler.LoadResult<app.domain.enums.TransactionStatus>
/**
 * Read by the wrapper's chat navigation effect, not by the stateless screen.
 */
private val AddWithdrawMediationState.isNeedsToNavigateToChat get() = needsToNavigateToChat
// The common strings, read through the translations' namespace object.
private val app.analytics.sources.LayoutMessages.common get() = localization.LocalizableString.common.category
