/*
 * View model for a peer-to-peer send or request screen. It keeps all screen state in one
 * MutableStateFlow, which the action methods update and setupContinueButton reads back to derive
 * whether Continue is enabled. A typed recipient is checked against the loaded current user and
 * then looked up by email or username, and a successful lookup is kept in validatedUser. For SEND,
 * Continue may ask whether a captcha is needed before it opens the confirm sheet, and confirming
 * runs makeSendOperation. For REQUEST, Continue runs requestSendOperation at once. Both operation
 * paths emit analytics that share one flowId.
 */
package com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.peer

import analytics.Analytics
import analyticsevents.SendFlowCreatedEvent
import analyticsevents.SendFlowStartedEvent
import payment.Operation
import payment.TransferMode
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.captcha2.CaptchaResponse
import app.ui.coachmark.CoachMarkCardState
import com.torrerix.android.common.domain.model.me.MeUser
import app.currency.CurrencyCode
import errorinfo.throwableToInfo
import app.error.CaptchaException
import app.error.HandledException
import app.error.ServerHandledException
import app.error.TimeoutHandledException
import app.usage.BranchEvent
import events.LeanplumEvent
import extensions.asResultFlowAlt
import extensions.isValidEmail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.stringCatalog
import localizedtext.LocalizedString
import app.logging4.LogDispatcher
import app.currency2.Currency
import money.toMoney
import navigation.SendRequestPeersFragmentArgs
import app.operation3.OperationDeepLink
import rating.RateAppTracker
import app.message.handler.LoadResult
import app.message.handler.MessageHandler
import sendmodel.InquiryUiRenderer
import app.send.model.OperationCreated
import app.send.model.RecipientIdentity
import app.send.model.CalneTia
import app.peer.sheet.SendConfirmSheetContentState
import state.BottomSheetContent
import app.sendrequest.InputKind
import app.sendrequest.SendRequestPeerScreenState
import app.sendrequest.SendRequestResult
import app.sendrequest.TransactionCompleted
import textresolver.resolve
import tracking.AddWithdrawIntroScreenState
import app.firstoperation.StringAction
import usecase.AcceptSheetState
import usecase.FindUserByEmailUseCase
import usecase.FindUserByUsernameUseCase
import usecase.GetBankListFieldUseCase
import usecase.GetSendCaptchaRequiredUseCase
import usecase.GetSendFeesUseCase
import usecase.MakeSendOperationUseCase
import usecase.RequestSendOperationUseCase
import app.user.GetMeUserUseCase
import app.verification2.VerificationTier
import java.util.UUID

/**
 * The screen observes only _screenState; validatedUser and captchaResponse are plain fields that
 * the action methods write and the operation builders read.
 */
@Suppress("EmptyCatchBlock")
class SendRequestPeerViewModel(
    private val findUserByEmailUseCase: FindUserByEmailUseCase,
    private val findUserByUsernameUseCase: FindUserByUsernameUseCase,
    private val getSendCaptchaRequiredUseCase: GetSendCaptchaRequiredUseCase,
    private val makeSendOperationUseCase: MakeSendOperationUseCase,
    private val requestSendOperationUseCase: RequestSendOperationUseCase,
    private val rateAppTracker: RateAppTracker,
    private val getSendRequestCoachMarkPresentedUseCase: GetBankListFieldUseCase,
    private val setSendRequestCoachMarkPresentedUseCase: AcceptSheetState,
    private val calneTiaUseCase: GetSendFeesUseCase,
    private val trackBranchEventUseCase: AddWithdrawIntroScreenState,
    private val leanPlumEventTrackerUseCase: StringAction,
    private val torrerixAnalytics: Analytics,
    getMeUserUseCase: GetMeUserUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Navigation arguments (operation type, amount, fee, optional email) are read throughout and
     * never changed; this must stay declared above _screenState because property initializers run
     * in order and the initial state reads args.
     */
    private val args = SendRequestPeersFragmentArgs(savedStateHandle)
    /**
     * Set only by a successful recipient lookup and cleared on every text change, so a recipient
     * found for earlier text is never used for new text; when null, operations fall back to the
     * typed text and the email identification method.
     */
    private var validatedUser: RecipientIdentity? = null
    /**
     * onClickContinue stores only the first non-null response; onSendConfirmed replaces it only
     * with a non-null value.
     */
    private var captchaResponse: CaptchaResponse? = null

    /**
     * Initial state prefills the recipient from args.email, or an empty string, and computes the
     * coach marks once at construction.
     */
    private val _screenState = MutableStateFlow(
        SendRequestPeerScreenState(
            sendRequestType = args.operationType,
            emailOrUsername = args.email.orEmpty(),
            coachMarksPresentedKeys = getCoachMarksToPresent(),
        ),
    )
    val screenState: StateFlow<SendRequestPeerScreenState> = _screenState.asStateFlow()

    /**
     * One random id per view model instance; the started event and every created event carry the
     * same value.
     */
    private val flowId = UUID.randomUUID().toString()

    /**
     * Errors from the user source are kept in meLoadError, so the value stays null or keeps its
     * last value.
     * Eager sharing starts the load as soon as the view model exists.
     */
    private val meLoadError = MutableStateFlow<Throwable?>(null)
    /**
     * The initial value is null, so readers treat null as not yet loaded;
     * onValidateEmailOrUsername waits on this flow and meLoadError together so that it can tell
     * loading apart from failure.
     */
    val meStateFlow: StateFlow<MeUser?> = getMeUserUseCase().catch { meLoadError.value = it }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        null,
    )

    /**
     * Runs after all property initializers, so args, _screenState and meStateFlow already exist
     * when these collectors subscribe.
     */
    init {
        setupContinueButton()
        validateIfPreselectedEmailPresent()
        sendFlowStartEvents()
    }

    /**
     * Returns an empty map once the use case reports the peer coach mark was already shown for
     * this operation type; otherwise it returns a single card keyed to the recipient input.
     */
    private fun getCoachMarksToPresent(): Map<InputKind, CoachMarkCardState> {
        return if (getSendRequestCoachMarkPresentedUseCase(
                args.operationType.operationType,
                InquiryUiRenderer.PEER,
            )
        ) {
            emptyMap()
        } else {
            mapOf(
                InputKind.INPUT_EMAIL_OR_USERNAME to CoachMarkCardState(
                    1,
                    1,
                    LocalizedString(stringCatalog().sendStrings().namespace(), "SEND_COACHMARK_6").resolve(),
                ),
            )
        }
    }

    /**
     * A success records analytics and a shown transaction; the catch turns captcha, server-handled
     * and tier-limit errors into results; MFA and tier results open a sheet; and the final result
     * lands in makeSendResponse.
     */
    private fun makeSendOperation(
        mfaCode: String? = null,
        captchaResponse: CaptchaResponse? = null,
    ) {
        // The username method is used only when the lookup returned a UsernameRecipient, so
        // unvalidated text is always sent as the email method.
        val identificationMethod: String =
            if (validatedUser is RecipientIdentity.UsernameRecipient) USERNAME_ID_METHOD else EMAIL_ID_METHOD
        // Prefers the looked-up email, so a recipient validated by username is still sent by its
        // email.
        val email = validatedUser?.email ?: screenState.value.emailOrUsername
        val amount = args.amount.toString()
        makeSendOperationUseCase(
            email = email,
            amount = amount,
            methodId = CurrencyCode.USD.id,
            description = screenState.value.notes,
            identificationMethod = identificationMethod,
            mfaCode = mfaCode,
            captchaResponse = captchaResponse,
        )
            .onEach { operation ->
                trackCreateOperationEvent(operation.id)
                // trackCreateOperationEvent suspends, including the fee lookup for SEND, so
                // transactionCompleted is set only after tracking finishes.
                sendFlowCreatedEvent(operation.id)
                // A non-null transactionCompleted turns Continue off through setupContinueButton.
                _screenState.update {
                    it.copy(
                        transactionCompleted = TransactionCompleted(show = true, transaction = operation),
                    )
                }
            }
            .map<OperationCreated, SendRequestResult> { SendRequestResult.Success(it) }
            .catch { e ->
                when (e) {
                    is CaptchaException -> emit(SendRequestResult.RequireCaptchaError(e.captcha))
                    is ServerHandledException -> emit(SendRequestResult.MfaRequired)
                    else -> {
                        // The tier limit is detected only by an exact match on the error message
                        // text; any other wording falls through to the logged branch.
                        if (throwableToInfo(e).message == ERROR_TIER_LIMIT_EXCEEDED) {
                            emit(SendRequestResult.TierVerificationRequired)
                        } else {
                            LogDispatcher.errorMessage("Error creating SEND operation.", e)
                            // Rethrown so that asResultFlowAlt receives the failure instead of it
                            // being swallowed here.
                            throw e
                        }
                    }
                }
            }
            .onEach {
                // Success and RequireCaptchaError leave the sheet alone; the MFA sheet leads back
                // to onSendConfirmed with a code, which runs this method again.
                when (it) {
                    is SendRequestResult.MfaRequired ->
                        _screenState.update {
                            it.copy(bottomSheetContent = BottomSheetContent.MfaCode)
                        }

                    is SendRequestResult.TierVerificationRequired ->
                        _screenState.update {
                            it.copy(
                                bottomSheetContent = BottomSheetContent.TierLimit(
                                    tierId = tierId(),
                                ),
                            )
                        }

                    else -> {}
                }
            }
            .asResultFlowAlt()
            .onEach { result -> _screenState.update { it.copy(makeSendResponse = result) } }
            .launchIn(viewModelScope)
    }

    /**
     * Falls back to the unverified tier id while the current user is null, for example when it has
     * not loaded or failed to load.
     */
    private fun tierId(): Int = meStateFlow.value?.securityTier
        ?: VerificationTier.TIER_UNVERIFIED.id

    /**
     * Uses the same recipient resolution as makeSendOperation but carries no MFA code or captcha,
     * and records the transaction with show = false.
     */
    private fun requestSendOperation() {
        val identificationMethod: String =
            if (validatedUser is RecipientIdentity.UsernameRecipient) USERNAME_ID_METHOD else EMAIL_ID_METHOD
        val email = validatedUser?.email ?: screenState.value.emailOrUsername
        val amount = args.amount.toString()
        requestSendOperationUseCase(
            email = email,
            amount = amount,
            methodId = CurrencyCode.USD.id,
            description = screenState.value.notes,
            identificationMethod = identificationMethod,
        )
            .onEach { operation ->
                trackCreateOperationEvent(operation.id)
                sendFlowCreatedEvent(operation.id)
                _screenState.update {
                    it.copy(
                        transactionCompleted = TransactionCompleted(show = false, transaction = operation),
                    )
                }
            }
            .asResultFlowAlt()
            // A tier limit error opens the tier sheet and is not reported as an error
            .map { result ->
                if (result is LoadResult.Error) {
                    // A tier-limit error opens the tier sheet and becomes Empty, so
                    // requestSendResponse never holds that error.
                    if (result.messageHandler.message == ERROR_TIER_LIMIT_EXCEEDED) {
                        _screenState.update {
                            it.copy(
                                bottomSheetContent = BottomSheetContent.TierLimit(
                                    tierId = tierId(),
                                ),
                            )
                        }
                        LoadResult.Empty
                    } else {
                        // Other errors are logged with their message and passed through unchanged.
                        LogDispatcher.errorMessage(
                            "Error creating SEND_REQUEST operation. " + result.messageHandler.message,
                        )
                        result
                    }
                } else {
                    result
                }
            }
            .onEach { result -> _screenState.update { it.copy(requestSendResponse = result) } }
            .launchIn(viewModelScope)
    }

    /**
     * The when is an expression, so it must cover every OperationDeepLink value; a new value will
     * not compile until it gets a branch here.
     */
    private fun operationAndMode(): Pair<Operation, TransferMode> =
        when (args.operationType) {
            OperationDeepLink.SEND -> Operation.SendOperation to TransferMode.SendMode
            OperationDeepLink.REQUEST -> Operation.SendRequestOperation to TransferMode.SendRequestMode
        }

    /**
     * Emits the created event with the new operation id and the same flowId as the started event.
     */
    private suspend fun sendFlowCreatedEvent(transactionId: String) {
        val (operation, mode) = operationAndMode()

        torrerixAnalytics.trackEvent(
            SendFlowCreatedEvent(
                transactionId = transactionId,
                sendMode = mode,
                flowId = flowId,
                operation = operation,
            ),
        )
    }

    /**
     * Launched from init, so it fires once per view model; the transaction id is null because no
     * operation exists yet.
     */
    private fun sendFlowStartEvents() {
        viewModelScope.launch {
            val (operation, mode) = operationAndMode()

            torrerixAnalytics.trackEvent(
                SendFlowStartedEvent(
                    transactionId = null,
                    sendMode = mode,
                    flowId = flowId,
                    operation = operation,
                ),
            )
        }
    }

    /**
     * An Error here keeps Continue disabled until a later validation succeeds.
     */
    private fun setEmailOrUsernameValidationError(errorMessage: String) {
        _screenState.update {
            it.copy(
                existingUserValidation = LoadResult.Error(
                    MessageHandler(
                        message = errorMessage,
                    ),
                ),
            )
        }
    }

    /**
     * Continue is on only when the recipient validated as Success, the notes are not blank, no
     * sheet is open and no transaction is recorded; for example, a valid recipient with notes
     * "rent" and the MFA sheet open gives false. distinctUntilChanged writes the flag only when
     * that boolean flips.
     */
    private fun setupContinueButton() {
        screenState
            .map {
                it.existingUserValidation is LoadResult.Success && it.notes.isNotBlank() && it.bottomSheetContent == null && it.transactionCompleted == null
            }
            .distinctUntilChanged()
            .onEach {
                _screenState.update { state -> state.copy(continueButtonEnabled = it) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The amount becomes money in Currency.airUsd, the fee is shown as passed in args, and the
     * avatar is null when no lookup has succeeded.
     */
    private fun showConfirmSlider() {
        _screenState.update {
            it.copy(
                bottomSheetContent = BottomSheetContent.SendConfirm(
                    SendConfirmSheetContentState(
                        amount = args.amount.toMoney(Currency.airUsd),
                        fee = args.fee,
                        recipient = screenState.value.emailOrUsername,
                        recipientProfilePic = validatedUser?.avatar,
                    ),
                ),
            )
        }
    }

    @Suppress("NestedBlockDepth")
    private suspend fun trackCreateOperationEvent(operationId: String) {
        // For SEND it first waits for the first fee value; fee stays an empty string if that flow
        // fails, emits nothing or gives a null fee. The user id becomes "unknown" when the current
        // user is not loaded, the Leanplum event fires only for SEND, and the rate-app tracker
        // runs for every operation.
        val sendFundsOperation: Boolean = args.operationType == OperationDeepLink.SEND
        val eventName: BranchEvent =
            if (sendFundsOperation) BranchEvent.SENT_FUNDS_BRANCH else BranchEvent.REQUEST_FUNDS_BRANCH
        var fee = ""
        if (sendFundsOperation) {
            calneTiaUseCase(args.amount.toDouble())
                .catch { }
                .firstOrNull()?.let { calneTia: CalneTia? ->
                    calneTia?.calculatedFee?.let { fee = it }
                }
        }
        val userId = meStateFlow.value?.id ?: ANALYTICS_UNKNOWN_VALUE
        trackBranchEventUseCase.trackEventWithProperties(
            eventName,
            "user_developer_identity" to userId,
            "method_id" to CurrencyCode.USD.id,
            "gross_amount" to args.amount.toString(),
            "fee" to fee,
            "user_id" to userId,
        )
        if (args.operationType == OperationDeepLink.SEND) {
            leanPlumEventTrackerUseCase(LeanplumEvent.SENT_FUNDS_LP.event)
        }
        rateAppTracker.track(operationId)
    }

    /**
     * Skips the stateIn initial null, so validation runs on each later user value when args.email
     * is not blank; if the user load fails before emitting, this never runs.
     */
    private fun validateIfPreselectedEmailPresent() {
        meStateFlow
            .drop(1) // Skip the initial value
            .onEach {
                args.email?.let { email ->
                    if (email.isNotBlank()) {
                        onValidateEmailOrUsername()
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    // Start Action

    fun onChangedEmailOrUsername(emailOrUsername: String) {
        // Clearing the lookup and setting validation to Empty turns Continue off until the new
        // text is validated.
        validatedUser = null

        _screenState.update {
            it.copy(
                emailOrUsername = emailOrUsername,
                existingUserValidation = LoadResult.Empty,
            )
        }
    }

    fun onChangedNotes(notes: String) {
        _screenState.update { it.copy(notes = notes) }
    }

    /**
     * For SEND without a captcha argument it asks whether a captcha is needed: a null answer opens
     * the confirm sheet at once, and every answer is stored in captchaRequiredResponse for the
     * screen. The check uses the argument, not the stored field. REQUEST skips the confirm sheet
     * and creates the request at once.
     */
    fun onClickContinue(captchaResponse: CaptchaResponse? = null) {
        if (this.captchaResponse == null) {
            this.captchaResponse = captchaResponse
        }

        if (args.operationType == OperationDeepLink.SEND) {
            if (captchaResponse == null) {
                getSendCaptchaRequiredUseCase()
                    .onEach {
                        if (it == null) {
                            showConfirmSlider()
                        }
                    }
                    .asResultFlowAlt()
                    .onEach { result -> _screenState.update { it.copy(captchaRequiredResponse = result) } }
                    .launchIn(viewModelScope)
            } else {
                showConfirmSlider()
            }
        } else {
            requestSendOperation()
        }
    }

    /**
     * Saves the presented flag for this operation type, then clears the map so the card disappears
     * at once.
     */
    fun onCoachMarkFinished() {
        setSendRequestCoachMarkPresentedUseCase(true, args.operationType.operationType, InquiryUiRenderer.PEER)
        _screenState.update { it.copy(coachMarksPresentedKeys = emptyMap()) }
    }

    fun onHideBottomSheet() {
        _screenState.update { it.copy(bottomSheetContent = null) }
    }

    fun onSendConfirmed(
        mfaCode: String? = null,
        captchaResponse: CaptchaResponse? = null,
    ) {
        // A null argument keeps the stored response; a non-null one replaces it.
        this.captchaResponse = captchaResponse ?: this.captchaResponse
        onHideBottomSheet()
        // Passes the captcha argument exactly as given, not the stored field.
        makeSendOperation(
            mfaCode = mfaCode,
            captchaResponse = captchaResponse,
        )
    }

    /**
     * Each call starts its own coroutine, so overlapping calls can each write
     * existingUserValidation, and the last one to finish decides the result.
     */
    fun onValidateEmailOrUsername() {
        viewModelScope.launch {
            val emailOrUsername = screenState.value.emailOrUsername
            // Validation needs the current user to reject sending to oneself; it waits for the user
            // to load or fail to load (a recipient confirmed before that was dropped, and Continue
            // stayed off).
            val (me, loadError) = combine(meStateFlow, meLoadError) { user, error -> user to error }
                .first { it.first != null || it.second != null }
            // A null user here means the load failed; the message comes from the load error, or is
            // empty if there is none.
            if (me == null) {
                setEmailOrUsernameValidationError(
                    errorMessage = loadError?.let { throwableToInfo(it).message }.orEmpty(),
                )
                return@launch
            }
            if (emailOrUsername.isEmpty()) {
                setEmailOrUsernameValidationError(
                    errorMessage = stringCatalog().errorStrings().fieldRequired(
                        LocalizedString(stringCatalog().sendStrings().namespace(), "SEND_LABEL_RECIPIENT").resolve(),
                    ).resolve(),
                )
            } else if (emailOrUsername != me.email && emailOrUsername != me.userName) {
                // The text is compared with the user's own email and username exactly, so typing
                // one's own username "ana" gives the self-recipient error. Otherwise isValidEmail
                // picks the email lookup, and any other text is looked up as a username.
                val isEmail = emailOrUsername.isValidEmail()
                (
                    if (isEmail) {
                        findUserByEmailUseCase(emailOrUsername)
                    } else {
                        findUserByUsernameUseCase(
                            emailOrUsername,
                        )
                    }
                    )
                    .onEach { validatedUser = it }
                    .map { true }
                    .catch {
                        // A timeout on a username lookup becomes a does-not-exist error; on an
                        // email lookup it emits false instead of failing. Other errors are
                        // rethrown.
                        if (it is TimeoutHandledException) {
                            if (!isEmail) {
                                throw HandledException(
                                    MessageHandler(
                                        message = LocalizedString(
                                            stringCatalog().errorStrings().namespace(),
                                            "ANDROID.USERNAME_DOES_NOT_EXIST",
                                        ).resolve(),
                                    ),
                                )
                            }
                            emit(false)
                        } else {
                            throw it
                        }
                    }
                    .asResultFlowAlt()
                    .collect { result -> _screenState.update { it.copy(existingUserValidation = result) } }
            } else {
                setEmailOrUsernameValidationError(
                    errorMessage = LocalizedString(
                        stringCatalog().sendStrings().namespace(),
                        "COMMON_SELF_RECIPIENT",
                    ).resolve(),
                )
            }
        }
    }

    // End Action

    companion object {
        private const val ANALYTICS_UNKNOWN_VALUE = "unknown"
        private const val EMAIL_ID_METHOD = "email"
        private const val USERNAME_ID_METHOD = "username"
        /**
         * Must match the server's message text exactly, because both operation paths compare error
         * messages to it with ==.
         */
        private const val ERROR_TIER_LIMIT_EXCEEDED = "User has already exceeded the limit for their tier"
    }
}
