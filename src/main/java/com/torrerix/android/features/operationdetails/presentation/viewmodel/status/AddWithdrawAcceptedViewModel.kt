/*
 * Drives the screen for an add or withdraw operation in accepted status. initWithOperationDetails
 * stores the details, fills the immutable screen state exposed as screenState, starts the
 * continue-button timer and sets up coach marks. The user's actions then lead either to a confirm
 * bottom sheet or to a complete, confirm or mediate request. Each request toggles isLoading around
 * the call and reports its outcome as a one-shot ScreenEvent sent through the screenEffect
 * channel. initWithOperationDetails must run first, because most actions return early while the
 * stored details are null or are not OperationDetails2.
 */
package com.torrerix.android.features.operationdetails.presentation.viewmodel.status

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.addwithdraw.AddWithdrawAcceptedScreenState
import app.addwithdraw.ReceiptSections
import app.operation.details.OperationDetails
import app.operation.details.OperationDetails2
import app.callbacks.ListBuilder
import app.operation.usecase.GetRequiredChargebackInputUseCase
import app.operation.usecase.RequestCompleteOperationUseCase
import app.operation.usecase.RequestConfirmOperationUseCase
import mediation.RequestMediateOperationUseCase
import app.callbacks.TypeMapper
import app.operations.P2pFeedbackStep
import app.operations.SecondInstructionBlock
import app.payment.CategoryName
import analytics.Analytics
import app.analytics.events.OperationAnalyticsEvent
import payment.Initiator
import payment.Operation
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import app.error2.throwableToInfo
import app.di2.getDefault
import app.di2.valueOrDefault
import app.operationdetails2.AddWithdrawConfirmSheetScreenState
import app.operationdetails2.AddWithdrawConfirmSheetScreenState.ConfirmType
import app.operationdetails2.SheetState
import app.trade.util.getPaymentFormatted
import app.trade.util.getPaymentTag
import app.trade.util.isBuyOrSellSide
import app.trade.util.isPaypalTransfer
import app.trade.util.isSellerSide
import app.trade.util.latestStatusUpdateDate
import app.trade.util.selectCounterOperation
import app.trade.util.selectOperation
import app.ui.coachmark.CoachMarkCardState
import app.transaction.summary.transactionHeader
import coachmarkstatus.GetOperationDetailsCoachMarkPresentedUseCase
import coachmarkstatus.SetOperationDetailsCoachMarkPresentedUseCase
import transaction.text.AcceptedInstructionsInfoUseCase
import transaction.text.AcceptedInstructionsTitleUseCase
import app.payment.instructions.PaymentInstructionsSource
import localization.LocalizableString
import localization.MessageArg
import localization.category.MessageCategory
import localization.resolver.string
import com.torrerix.android.features.operationdetails.presentation.model.ChargebackRiskResult
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * Holds per-screen state in two places: the private operationDetails set by
 * initWithOperationDetails, and the _screenState flow that every UI-facing method updates through
 * copy().
 */
class AddWithdrawAcceptedViewModel(
    private val getGrossAndNetAmountUseCase: TypeMapper,
    private val getPeerPaymentMethodDetailsUseCase: ListBuilder,
    private val getRequiredChargebackInputUseCase: GetRequiredChargebackInputUseCase,
    private val requestMediateOperationUseCase: RequestMediateOperationUseCase,
    private val requestCompleteOperationUseCase: RequestCompleteOperationUseCase,
    private val requestConfirmOperationUseCase: RequestConfirmOperationUseCase,
    private val buildSecondInstructionBlockUseCase: PaymentInstructionsSource,
    private val getAcceptedInstructionsTitleUseCase: AcceptedInstructionsTitleUseCase,
    private val getAcceptedInstructionsInfoUseCase: AcceptedInstructionsInfoUseCase,
    private val getOperationDetailsCoachMarkPresentedUseCase: GetOperationDetailsCoachMarkPresentedUseCase,
    private val setOperationDetailsCoachMarkPresentedUseCase: SetOperationDetailsCoachMarkPresentedUseCase,
    private val analytics: Analytics
) : ViewModel() {

    // region scoped dependencies
    private var operationDetails: OperationDetails? = null
    /**
     * Kept so that a second call to initWithOperationDetails cancels the earlier polling loop
     * before starting a new one, leaving only one loop writing enableContinueButton.
     */
    private var enablingButtonJob: Job? = null
    // endregion

    // region Private methods
    private fun requestCompleteOperation(
        isChargebackRiskAccepted: Boolean,
        identityInput: String?
    ) {
        // Only OperationDetails2 carries what this request needs, so base details make the call a
        // silent no-op with no loading state or effect.
        val operation = operationDetails as? OperationDetails2 ?: return
        viewModelScope.launch {
            runCatching {
                setLoading(true)
                // Becomes a one-element list when the risk was accepted and null otherwise, so the
                // use case gets no event log for an unaccepted risk.
                val chargebackRiskAcceptedHardcoded =
                    "chargeback_risk_accepted".takeIf { isChargebackRiskAccepted }?.let { listOf(it) }
                requestCompleteOperationUseCase(
                    operation.id,
                    riskBehaviorPreventionEventLog = chargebackRiskAcceptedHardcoded,
                    identityValidation = identityInput
                )
            }
                .onFailure {
                    // Loading is cleared before the error effect is queued, so the sheet stops
                    // spinning even if the error is never collected.
                    setLoading(false)
                    sendEffect(ScreenEvent.ShowErrorMessage(it.throwableToInfo()))
                }
                .onSuccess {
                    // The analytics event is tracked only on success, and before loading is
                    // cleared, because sendFlowCompletedEvent suspends in this same coroutine.
                    sendFlowCompletedEvent(operation)
                    setLoading(false)
                    // NoPayload tells the screen that the request finished without carrying any
                    // data.
                    sendEffect(ScreenEvent.NoPayload)
                }
        }
    }

    /**
     * Sends the reference id the user typed, as read from state by onConfirmOperation, and mirrors
     * the loading and effect handling of requestCompleteOperation without tracking analytics.
     */
    private fun requestConfirmOperation(confirmationReferenceId: String) {
        val operation = operationDetails as? OperationDetails2 ?: return
        viewModelScope.launch {
            runCatching {
                setLoading(true)
                requestConfirmOperationUseCase(operation.id, confirmationReferenceId)
            }.onFailure {
                setLoading(false)
                sendEffect(ScreenEvent.ShowErrorMessage(it.throwableToInfo()))
            }.onSuccess {
                setLoading(false)
                sendEffect(ScreenEvent.NoPayload)
            }
        }
    }

    /**
     * Runs when the user declines the chargeback risk: the operation goes to mediation with a
     * fixed reason string and biometrics list, and the same loading and effect pattern is used.
     */
    private fun requestMediateDueToChargebackRisk() {
        val operation = operationDetails as? OperationDetails2 ?: return
        viewModelScope.launch {
            runCatching {
                setLoading(true)
                requestMediateOperationUseCase(
                    operationId = operation.id,
                    reason = "CANCELLATION_REASONS:CHARGEBACK_RISK_DECLINED",
                    biometrics = listOf("chargeback_risk_rejected")
                )
            }
                .onFailure {
                    setLoading(false)
                    sendEffect(ScreenEvent.ShowErrorMessage(it.throwableToInfo()))
                }
                .onSuccess {
                    setLoading(false)
                    sendEffect(ScreenEvent.NoPayload)
                }
        }
    }

    /**
     * Cancels any running loop first. Mine, non-VIP or non-ACCEPTED operations enable the button
     * at once and stop. Otherwise the loop re-evaluates the 30-second rule every 5 seconds.
     * Example: status changed 12 s ago, so checks at 12, 17, 22 and 27 s give false, and the check
     * at 32 s gives true, which ends the loop after one more delay.
     */
    private fun checkForContinueButtonEnabling(operationDetails: OperationDetails) {
        enablingButtonJob?.cancel()
        enablingButtonJob = viewModelScope.launch {
            if (operationDetails.operation.isMine ||
                !operationDetails.operation.isVip ||
                operationDetails.operation.status != TransactionStatus.ACCEPTED
            ) {
                _screenState.update { it.copy(enableContinueButton = true) }
                return@launch
            }
            do {
                _screenState.update {
                    it.copy(
                        enableContinueButton = evalEnableContinueButtonForVipOperations(operationDetails)
                    )
                }
                // Holds the negation of the check, so despite its name it is true while the button
                // is still disabled and keeps the loop running.
                val enableContinueButton = !evalEnableContinueButtonForVipOperations(operationDetails)
                delay(5000) // 5 seconds to check again
            } while (enableContinueButton)
        }
    }

    /**
     * When the operation is mine, the button is needed only in ACCEPTED status; when it is not
     * mine, the else branch yields isMine, which is false there. Example: mine, seller side and
     * ACCEPTED gives needed true and returns false; not mine gives true for any side.
     */
    private fun evalShowContinueButton(operationDetails: OperationDetails): Boolean {
        val isContinueButtonNeeded = if (operationDetails.operation.isMine) {
            operationDetails.operation.status == TransactionStatus.ACCEPTED
        } else {
            operationDetails.operation.isMine
        }
        return !operationDetails.operation.isSellerSide || !isContinueButtonNeeded
    }

    // disabling button for 30 seconds for vip operations
    internal fun evalEnableContinueButtonForVipOperations(operationDetails: OperationDetails): Boolean {
        // Without a status-update date there is nothing to wait for, so the button is enabled
        // right away.
        val lastStatusChangedAt = operationDetails.operation.latestStatusUpdateDate() ?: return true
        val timeElapsed = Date().time - lastStatusChangedAt.time
        // The comparison is strict: exactly 30,000 ms elapsed still returns false, and 30,001 ms
        // returns true.
        return timeElapsed > 30_000 //30 seconds
    }

    /**
     * Builds the confirm sheet from the use-case amounts, the selected and counter operations'
     * category tags, and the peer data, always starting unconfirmed.
     */
    private fun buildConfirmBottomSheetState(
        confirmType: ConfirmType,
        operationDetails: OperationDetails2
    ): AddWithdrawConfirmSheetScreenState {
        val (grossAmount, netAmount) = getGrossAndNetAmountUseCase(operationDetails)
        val operation = operationDetails.selectOperation()
        val paymentMethodCategoryKey =
            operation?.version?.categoryTranslationTag
        val counterpartPaymentMethodCategoryKey =
            operationDetails.selectCounterOperation()?.version?.categoryTranslationTag
        return AddWithdrawConfirmSheetScreenState(
            confirmType = confirmType,
            amount = if (operationDetails.operation.isBuyOrSellSide) {
                grossAmount
            } else {
                netAmount
            },
            deadline = operationDetails.timeToLive?.deadline ?: Date(),
            startTime = operationDetails.operation.latestStatusUpdateDate(),
            userPaymentMethodName = paymentMethodCategoryKey?.let { valueOrDefault(it) }.orEmpty(),
            peerPaymentMethodName = counterpartPaymentMethodCategoryKey?.let { valueOrDefault(it) }.orEmpty(),
            peerName = operationDetails.peerInformation?.name.orEmpty(),
            peerProfilePic = operationDetails.peerInformation?.profilePic.orEmpty(),
            referenceId = operationDetails.operation.confirmationMessage.orEmpty(),
            isConfirmed = false
        )
    }

    /**
     * Picks the analytics operation in priority order: a third-party payment instance wins over a
     * buy type, and anything else counts as a withdraw. Operations that are mine are tagged as
     * user-initiated and all others as cashier-initiated.
     */
    private suspend fun sendFlowCompletedEvent(operationDetails: OperationDetails2) {
        val operation = when {
            operationDetails.paymentMethodInstance?.isThirdPartyInstance == true ->
                Operation.ThirdPartyWithdrawOperation

            operationDetails.operation.operationType.isBuy ->
                Operation.AddOperation

            else -> Operation.WithdrawOperation
        }
        val initiator = if (operationDetails.operation.isMine) {
            Initiator.UserInitiator
        } else {
            Initiator.CashierInitiator
        }
        analytics.track(
            OperationAnalyticsEvent(
                operation = operation,
                id = operationDetails.id,
                initiator = initiator
            )
        )
    }
    // endregion

    // region UI Coachmarks
    private fun configureCoachMarks() {
        // Coachmark doesn't apply for VIP operations
        if (operationDetails is OperationDetails2 && (operationDetails as OperationDetails2).isVip) return

        // Coach marks are also skipped when no details are stored, and when the use case reports
        // that this type and ownership combination has already seen the cashier-details step.
        val operation = operationDetails?.operation ?: return
        if (getOperationDetailsCoachMarkPresentedUseCase(
                operation.operationType,
                operation.isMine,
                P2pFeedbackStep.P2P_CASHIER_DETAILS
            )
        ) return
        // The mine flag selects which user-type text is passed as the userType argument into every
        // step message.
        val userType = if (operation.isMine) {
            LocalizableString(getDefault().userTypeTexts.category, "USER_TYPE_CASHIER")
        } else {
            LocalizableString(getDefault().userTypeTexts.category, "USER_TYPE_PEER")
        }

        // The buy or sell side gets every receipt section and the ADD key prefix; the other side
        // gets only the primary sections and the WITHDRAW prefix.
        val actionPart = if (operation.isBuyOrSellSide) "ADD" else "WITHDRAW"
        val sections = if (operation.isBuyOrSellSide) {
            ReceiptSections.getAllSections()
        } else {
            ReceiptSections.getPrimarySections()
        }

        // Keys are section names. The page number and the message key suffix come from the enum
        // ordinal plus one, while totalPages is the list size. Example: ordinal 0 on the buy side
        // gives page 1 and key ADD_REGULAR_USER_TRANSACTION_DETAILS_STEP_1.
        val coachMarksStates = sections.associate {
            it.name to
            CoachMarkCardState(
                page = it.ordinal + 1,
                totalPages = sections.size,
                message = LocalizableString(
                    MessageCategory.COACHMARKS,
                    "${actionPart}_REGULAR_USER_TRANSACTION_DETAILS_STEP_${it.ordinal + 1}",
                    mapOf("userType" to MessageArg.Localized(userType))
                ).string()
            )
        }
        _screenState.update { it.copy(coachMarkCardStates = coachMarksStates) }
    }
    // endregion
    // region UI Mappers
    private fun getSecondInstructionBlockBody(operationDetails: OperationDetails2): SecondInstructionBlock? {
        // isMine is passed as isMaker, and isSell becomes true when the operation type is SELL.
        val isOperationSeller = operationDetails.operation.isMine
        val isOperationBuy = operationDetails.operation.operationType == TransactionType.SELL
        return if (operationDetails.operation.isBuyOrSellSide) {
            buildSecondInstructionBlockUseCase.resolveInstructions(
                paymentMethodId = operationDetails.getPaymentTag(),
                paymentMethodName = operationDetails.getPaymentFormatted(),
                isSell = isOperationBuy,
                isMaker = isOperationSeller,
                showWall = true
            )
        } else {
            // Only the buy or sell side gets a bottom warning banner; for all other operations it
            // stays null.
            null
        }
    }
    // endregion

    // region Screen State
    private val _screenState =
        MutableStateFlow(AddWithdrawAcceptedScreenState())

    /**
     * A read-only view for the UI; every write goes through _screenState.update, so concurrent
     * coroutine updates are applied atomically.
     */
    internal val screenState = _screenState.asStateFlow()

    /**
     * Initializes the view model with the details of an operation [_Accepted_ status]
     * providing it with the necessary data to be displayed on the screen
     * @param operationDetails operation details object to display
     */
    fun initWithOperationDetails(operationDetails: OperationDetails) {
        // Stored before anything else because the timer, coach marks and every later action read
        // this field.
        this.operationDetails = operationDetails
        checkForContinueButtonEnabling(operationDetails)
        // Computed once here and reused by both payment-list branches below.
        val mappedGrossAndNetAmount = getGrossAndNetAmountUseCase(operationDetails)
        // When the details are only the base type, the fields that depend on OperationDetails2
        // fall back to null, empty strings or empty lists.
        val operationDetails2 = operationDetails as? OperationDetails2
        _screenState.update { currentState ->
            currentState.copy(
                title = operationDetails.operation.transactionHeader(),
                operationId = operationDetails.id,
                isMine = operationDetails.operation.isMine,
                status = operationDetails.operation.status,
                operationType = operationDetails.operation.operationType,
                paymentMethodCategory = CategoryName(
                    operationDetails2?.paymentMethodInstance?.version?.categoryId.orEmpty(),
                    operationDetails2?.paymentMethodInstance?.version?.categoryTranslationTag.orEmpty()
                ),
                isThirdPartyWithdrawal = operationDetails.operation.isSellerSide &&
                    operationDetails2?.selectOperation()?.isThirdPartyInstance == true,
                deadline = operationDetails2?.timeToLive?.deadline,
                lastStatusChangedAt = operationDetails.operation.latestStatusUpdateDate(),
                mainInstructionMessage = operationDetails2?.let { getAcceptedInstructionsTitleUseCase.formatStatusText(it) }
                    ?: "",
                instructionBoxMessage = operationDetails2?.let { getAcceptedInstructionsInfoUseCase.formatInstructions(it) }
                    ?: "",
                paymentMethodInfo = when {
                    // The buy or sell side always gets the peer payment list; other operations get
                    // it only when the continue button is shown, when the status is CONFIRMED, or
                    // for a PayPal transfer.
                    operationDetails.operation.isBuyOrSellSide -> {
                        operationDetails2?.let {
                            getPeerPaymentMethodDetailsUseCase.buildList(
                                it,
                                mappedGrossAndNetAmount
                            ).orEmpty()
                        }.orEmpty()
                    }

                    evalShowContinueButton(operationDetails) ||
                        operationDetails.operation.status == TransactionStatus.CONFIRMED ||
                        operationDetails2?.isPaypalTransfer == true -> {
                        operationDetails2?.let {
                            getPeerPaymentMethodDetailsUseCase.buildList(
                                it,
                                mappedGrossAndNetAmount
                            ).orEmpty()
                        }.orEmpty()
                    }

                    else -> emptyList()
                },
                peerInformation = operationDetails2?.peerInformation,
                bottomWarningBannerBody = operationDetails2?.let { getSecondInstructionBlockBody(it) },
                peerConfirmationReferenceId = operationDetails.operation.confirmationMessage,
                showContinueButton = evalShowContinueButton(operationDetails)
            )
        }
        // Runs last and reads the stored details; it writes only coachMarkCardStates, which the
        // copy above does not touch.
        configureCoachMarks()
    }

    /**
     * A default Channel is a rendezvous channel, so each send suspends its coroutine until a
     * collector takes the event, and every event reaches a single collector.
     */
    private val _screenEffect = Channel<ScreenEvent>()
    val screenEffect = _screenEffect.receiveAsFlow()

    /**
     * Changes the bottom sheet state for text input or loading state
     */
    internal fun onChangeContentSheetState(state: SheetState) {
        _screenState.update { it.copy(contentSheetState = state) }
    }

    /**
     * Sets the retrieved result from the chargeback risk check and continues the flow
     */
    fun onChargebackRiskResult(result: ChargebackRiskResult) {
        // Stored so that onConfirmOperation can later pass the identity input and the accepted
        // flag to the complete request.
        _screenState.update {
            it.copy(
                chargebackRiskResult = result
            )
        }
        // A successful identity check and an accepted risk both continue to the confirm-received
        // sheet, but only for OperationDetails2; a declined risk starts mediation instead.
        when (result.type) {
            ChargebackRiskResult.ChargebackRiskType.IDENTITY_VALUE_CHECK_SUCCESS,
            ChargebackRiskResult.ChargebackRiskType.RISK_ACCEPTED -> {
                (operationDetails as? OperationDetails2)?.let {
                    // continue with the confirmation of the received payment
                    sendEffect(
                        ScreenEvent.ShowConfirmBottomSheet(
                            buildConfirmBottomSheetState(
                                confirmType = ConfirmType.CONFIRM_RECEIVED,
                                operationDetails = it
                            )
                        )
                    )
                }
            }

            ChargebackRiskResult.ChargebackRiskType.RISK_DECLINED -> requestMediateDueToChargebackRisk()
        }
    }
    /**
     * Updates state from editable confirmation reference id input
     * @param confirmationReferenceId id on the payment that wants to confirm
     */
    fun onUpdateConfirmationReferenceInput(confirmationReferenceId: String) {
        // An empty input sets the error text and clears the helper text, while any non-empty input
        // does the reverse; both texts resolve the same placeholder key.
        val wasErrorPresent = confirmationReferenceId.isEmpty()
        _screenState.update {
            it.copy(
                confirmationReferenceId = confirmationReferenceId,
                confirmationReferenceIdErrorText = if (wasErrorPresent) LocalizableString(
                    getDefault().buyMakerTexts.category,
                    "BUY_MAKER_REFERENCE_ID_PLACEHOLDER"
                ).string() else null,
                confirmationReferenceIdHelperText = if (wasErrorPresent) null else LocalizableString(
                    getDefault().buyMakerTexts.category,
                    "BUY_MAKER_REFERENCE_ID_PLACEHOLDER"
                ).string()
            )
        }
    }

    /**
     * Completes the operation on the seller side, otherwise confirms it
     */
    fun onConfirmOperation() {
        // On the seller side, any stored chargeback result, whatever its type, is sent as an
        // accepted risk together with its identity input; the other side confirms with the typed
        // reference id.
        if (operationDetails?.operation?.isSellerSide == true) {
            val currentState = _screenState.value
            requestCompleteOperation(
                isChargebackRiskAccepted = currentState.chargebackRiskResult != null,
                identityInput = currentState.chargebackRiskResult?.identityInput
            )
        } else {
            requestConfirmOperation(confirmationReferenceId = _screenState.value.confirmationReferenceId)
        }
    }

    /**
     * Marks the coach marks as presented and hides them
     */
    fun onCoachMarkFinished() {
        val operation = operationDetails?.operation ?: return
        // The presented flag is persisted under the same type, ownership and step key that
        // configureCoachMarks checks, so the marks do not appear again.
        setOperationDetailsCoachMarkPresentedUseCase(
            true,
            operation.operationType,
            operation.isMine,
            P2pFeedbackStep.P2P_CASHIER_DETAILS
        )
        _screenState.update { it.copy(coachMarkCardStates = emptyMap()) }
    }

    /**
     * The seller side starts the chargeback flow; the other side must pass reference-id validation
     * before the confirm-sent sheet opens.
     */
    fun onClickContinue() {
        val operationDetails2 = operationDetails as? OperationDetails2 ?: return
        if (operationDetails2.operation.isSellerSide) {
            // start chargeback flow
            val chargebackView = getRequiredChargebackInputUseCase(
                operation = operationDetails2.operation.operationType,
                isMine = operationDetails2.operation.isMine,
                selfCategoryId = operationDetails2.paymentMethodInstance?.version?.categoryId ?: return,
                isVip = operationDetails2.isVip
            )
            // A null view means no chargeback input is required, so the flow goes straight to the
            // confirm-received sheet.
            if (chargebackView != null) {
                sendEffect(ScreenEvent.NavigateToChargebackInput(chargebackView))
            } else {
                sendEffect(
                    ScreenEvent.ShowConfirmBottomSheet(
                        buildConfirmBottomSheetState(
                            confirmType = ConfirmType.CONFIRM_RECEIVED,
                            operationDetails = operationDetails2
                        )
                    )
                )
            }
        } else {
            // Re-runs validation on the current input so that an untouched, empty field gets its
            // error text before the check below.
            onUpdateConfirmationReferenceInput(screenState.value.confirmationReferenceId)
            if (screenState.value.confirmationReferenceIdErrorText.isNullOrEmpty()) {
                sendEffect(
                    ScreenEvent.ShowConfirmBottomSheet(
                        buildConfirmBottomSheetState(
                            confirmType = ConfirmType.CONFIRM_SENT,
                            operationDetails = operationDetails2
                        )
                    )
                )
            }
        }
    }

    /**
     * Loading is a single flag, so overlapping requests share it, and the first one to finish
     * clears it for all.
     */
    private fun setLoading(isLoading: Boolean) {
        _screenState.update { it.copy(isLoading = isLoading) }
    }

    private fun sendEffect(effect: ScreenEvent) {
        // Each effect gets its own coroutine, so callers never suspend even though the rendezvous
        // channel waits for a collector.
        viewModelScope.launch {
            _screenEffect.send(effect)
        }
    }
    // endregion
}

// The VIP flag, as the mediation view model reads it.
private val OperationDetails2.isVip get() = operation.isVip
