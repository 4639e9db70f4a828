/*
 * Drives the screen where the user confirms they received funds for an accepted operation. The
 * operation details are read once from saved state as JSON, and the init block uses them to fill
 * LiveData with instruction titles, instruction rows, the identity input to show, a disclaimer
 * rebuilt every second, peer display info and a cancel message. User actions go through repository
 * flows: checking the typed identity against the peer, asking for mediation after a chargeback
 * warning, and sending a reminder. Each of these publishes Loading, then Success or Error. The
 * typed identity also decides canConfirmReceipt, which gates the confirm action.
 */
package com.torrerix.android.presentation.viewmodel.addwithdraw.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.core.operations.usecase.BuildPeerDisplayInfoUseCase
import com.torrerix.android.data.model.Resource
import com.torrerix.android.core.mapper.paymentmethod.toPropertyList
import com.torrerix.android.domain.repository.operations.MediateOperationRepository
import com.torrerix.android.domain.repository.operations.PeerIdentityRepository
import com.torrerix.android.data.repository.operations.SendPendingOperationsRepository
import com.torrerix.android.domain.usecase.operations.messages.BuildCancelMessageUseCase
import com.torrerix.android.domain.usecase.operations.messages.BuildDisclaimerMessageUseCase
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.InstructionItem
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.ModalInfo
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.PeerDisplayInfo
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.ReferenceInputType
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.SecondInstructionsReference
import com.torrerix.android.util.Localization.LocalizedStrings
import com.torrerix.android.util.NavigationUtils
import com.torrerix.android.util.OperationDetailsUtils
import com.torrerix.android.util.currency.CurrencyDefaults
import com.torrerix.android.util.error.ErrorInfo
import com.torrerix.android.util.error.ErrorMapper
import com.torrerix.android.util.logging.LogLevel
import com.torrerix.android.util.logging.Logger
import com.google.gson.Gson
import api.graphql.dto.OperationDto.OperationDetails
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AddAcceptedTakerViewModel(
    state: SavedStateHandle,
    private val buildDisclaimerMessageUseCase: BuildDisclaimerMessageUseCase,
    private val buildPeerDisplayInfoUseCase: BuildPeerDisplayInfoUseCase,
    private val buildCancelMessageUseCase: BuildCancelMessageUseCase,
    private val peerIdentityRepository: PeerIdentityRepository,
    private val mediateOperationRepository: MediateOperationRepository,
    private val sendPendingOperationsRepository: SendPendingOperationsRepository
    ) : ViewModel() {

    /**
     * The two chargeback tags are sent together by onChargebackDeclined: the first is the reason
     * and the second is the single entry of the tag list. The reminder constant must equal a
     * server error message exactly, because only an exact match triggers the localized limit text.
     */
    companion object {
        const val CHARGEBACK_RISK_DECLINED_TAG = "CANCELLATION_REASONS:CHARGEBACK_RISK_DECLINED"
        const val CHARGEBACK_RISK_REJECTED_TAG = "chargeback_risk_rejected"
        private const val REMINDER_FORBIDDEN_LIMIT_ERROR = "403: Forbidden"
    }
    private val _instructionsMessage = MutableLiveData<String>()
    val instructionsMessage: LiveData<String> = _instructionsMessage

    private val _peerDisplayInfo = MutableLiveData<PeerDisplayInfo>()
    val peerDisplayInfo = _peerDisplayInfo

    private val _firstInstructionsTitle = MutableLiveData<String>()
    val firstInstructionsTitle: LiveData<String> = _firstInstructionsTitle

    private val _firstInstructionsInfo = MutableLiveData<List<InstructionItem>>()
    val firstInstructionsInfo: LiveData<List<InstructionItem>> = _firstInstructionsInfo

    private val _secondInstructionsTitle = MutableLiveData<String>()
    val secondInstructionsTitle: LiveData<String> = _secondInstructionsTitle

    /**
     * A null value means no identity input is needed, and onConfirmRequestedByUser then skips the
     * peer check. It is set only by setupSecondInstructions, and getChargebackWarnModal reads its
     * inputType.
     */
    private val _secondInstructionsReference = MutableLiveData<SecondInstructionsReference?>(null)
    val secondInstructionsReference: LiveData<SecondInstructionsReference?> = _secondInstructionsReference

    /**
     * This starts false. setupSecondInstructions sets it to true when no identity has to be typed.
     * Otherwise only onChangeIdentityConfirmation changes it.
     */
    private val _canConfirmReceipt = MutableLiveData<Boolean>(false)
    val canConfirmReceipt: LiveData<Boolean> = _canConfirmReceipt

    private val _confirmModalDisplayInfo: MutableLiveData<Resource<ModalInfo>> = MutableLiveData()
    val confirmModalDisplayInfo = _confirmModalDisplayInfo as LiveData<Resource<ModalInfo>>

    private val _mediationRequested: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    val mediationRequested: LiveData<Resource<Boolean>> = _mediationRequested

    /**
     * It starts as Success(false), so observers see a settled "not sent" state before any reminder
     * request.
     */
    private val _reminderSent: MutableLiveData<Resource<Boolean>> = MutableLiveData(Resource.Success(false))
    val reminderSent: LiveData<Resource<Boolean>> = _reminderSent

    /**
     * This is parsed once at construction. It is null when the key is absent or Gson throws; in
     * that case the init block skips the disclaimer, peer info and cancel message, and every
     * repository call sends an empty operation id. The declaration must stay above the init block,
     * because Kotlin runs initializers in textual order and init would otherwise see null.
     */
    private val operationDetails: OperationDetails? = state.get<String>("operation_details")?.let { value ->
        try {
            Gson().fromJson(value, OperationDetails::class.java)
        } catch (e: Throwable) {
            Logger.log(LogLevel.ERROR, e, "Error trying to parse model '${OperationDetails::class.simpleName}': ${e.message}")
            null
        }
    }

    private val _cancelDisclaimerMessage = MutableLiveData<String>()
    val cancelDisclaimerMessage: LiveData<String> = _cancelDisclaimerMessage

    /**
     * The instruction setups run even with null details, so they rely on OperationDetailsUtils
     * accepting null. The three setups that need a non-null value run only inside the let.
     */
    init {
        setupFirstInstructionsTitle()
        setupFirstInstructionsInfo()
        setupSecondInstructions()
        operationDetails?.let {
            setupDisclaimer(it)
            setupPeerDisplayInfo(it)
            setupCancelMessage(it)
        }
    }

    /**
     * With an identity input, the repository answer picks the modal. Errors become Error,
     * isPeerIdentity true gives the confirm modal, and false or missing data gives the chargeback
     * warning built from the typed identity. Without an identity input, the confirm modal is
     * published at once, with no Loading and no network call.
     */
    fun onConfirmRequestedByUser(identityConfirmation: String) {
        viewModelScope.launch {
            if (secondInstructionsReference.value != null) {
                peerIdentityRepository.isPeerIdentity(
                    identity = identityConfirmation,
                    operationId = operationDetails?.operation?.id ?: ""
                )
                    .onStart { _confirmModalDisplayInfo.value = Resource.Loading() }
                    .catch {
                        // Exceptions thrown by the flow are mapped here, while GraphQL errors
                        // returned in a result are mapped in collect, so both paths end as Error.
                        _confirmModalDisplayInfo.value = Resource.Error(ErrorMapper.fromThrowable(it))
                    }
                    .collect { result ->
                        if (result.hasErrors()) {
                            _confirmModalDisplayInfo.value = Resource.Error(ErrorMapper.fromErrors(result.errors))
                        } else if (result.data?.isPeerIdentity == true) {
                            _confirmModalDisplayInfo.value = Resource.Success(getConfirmModal())
                        } else {
                            _confirmModalDisplayInfo.value = Resource.Success(
                                getChargebackWarnModal(
                                    identityConfirmation
                                )
                            )
                        }
                    }
            } else {
                _confirmModalDisplayInfo.value = Resource.Success(getConfirmModal())
            }
        }
    }

    /**
     * Publishes Loading and then the mediation result. Success holds true only when the response
     * carried data, so an error-free result with null data gives Success(false).
     */
    fun onChargebackDeclined() {
        viewModelScope.launch {
            mediateOperationRepository.requestMediateOperation(operationDetails?.operation?.id ?: "", CHARGEBACK_RISK_DECLINED_TAG, listOf(CHARGEBACK_RISK_REJECTED_TAG))
                .onStart { _mediationRequested.value = Resource.Loading() }
                .catch {
                    _mediationRequested.value = Resource.Error(ErrorMapper.fromThrowable(it))
                }
                .collect { result ->
                    if (result.hasErrors()) {
                        _mediationRequested.value = Resource.Error(ErrorMapper.fromErrors(result.errors))
                    } else {
                        _mediationRequested.value = Resource.Success(result.data != null)
                    }
                }
        }
    }

    /**
     * Sends a reminder for the current operation and reports Loading, then Success or Error
     * through reminderSent.
     */
    fun onSendReminderRequested() {
        viewModelScope.launch {
            sendPendingOperationsRepository.sendReminder(operationDetails?.operation?.id ?: "")
                .onStart { _reminderSent.value = Resource.Loading() }
                .catch { _reminderSent.postValue(Resource.Error(ErrorMapper.fromThrowable(it))) }
                .collect { result ->
                    if (result.hasErrors()) {
                        // If any returned error has exactly the forbidden message, the generic
                        // mapping is replaced by a single localized limit text with a null first
                        // ErrorInfo argument. For example, errors ["403: Forbidden", "other"]
                        // still produce only the limit text.
                        if (result.errors?.any { it.message == REMINDER_FORBIDDEN_LIMIT_ERROR} == true) {
                            _reminderSent.value = Resource.Error(
                                ErrorInfo(null, LocalizedStrings.getString("OPERATION_DETAILS:COMMON_SEND_REMINDER_LIMIT_ERROR_TEXT"))
                            )
                        } else {
                            _reminderSent.value = Resource.Error(ErrorMapper.fromErrors(result.errors))
                        }

                    } else {
                        // As with mediation, Success(true) requires non-null data.
                        _reminderSent.value = Resource.Success(result.data != null)
                    }
                }
        }
    }

    fun onChangeIdentityConfirmation(identityConfirmation: String) {
        OperationDetailsUtils.getOperationNote(operationDetails)?.let { operationNote ->
            if (CurrencyDefaults.emailCurrencies().any { operationNote.contains(it) }) {
                _canConfirmReceipt.value = Regex("^.+@.+\\..+\$").find(identityConfirmation) != null
            } else {
                _canConfirmReceipt.value = identityConfirmation.isNotBlank()
            }
        }
    }

    private fun setupFirstInstructionsTitle() {
        val operationNote = OperationDetailsUtils.getOperationNote(operationDetails)
        // This is true only when metadata exists and NavigationUtils reports the flag as true.
        // Missing metadata or a false flag both give false.
        val isForProxy = operationDetails?.operation?.metadata?.let { metadata ->
            NavigationUtils.getBoolean(metadata, "isForThirdPartyPaymentMethod")
        } == true

        // The branches are checked in order. The exact PayPal note wins even when the third-party
        // flag is set, and a gift-card note wins over the third-party flag.
        val titleKey = when {
            operationNote == "torrerix:e-transfer:paypal" -> "OPERATION_DETAILS:SELL_MAKER_CONFIRM_INSTRUCTIONS_TITLE_PAYPAL"
            operationNote?.contains("gift-card") == true -> "OPERATION_DETAILS:SELL_MAKER_CONFIRM_INSTRUCTIONS_TITLE_GC"
            isForProxy -> "OPERATION_DETAILS:SELL_MAKER_CONFIRM_INSTRUCTIONS_TITLE_THIRD_PARTY"
            else -> "OPERATION_DETAILS:SELL_MAKER_CONFIRM_INSTRUCTIONS_TITLE"
        }
        _firstInstructionsTitle.value = getInstructionsTitle(titleKey)
    }

    /**
     * The rows start with amount and recipient name, followed by the operation's detail fields.
     * Fields titled like CurrencyDefaults' default property item, and fields with blank content,
     * are dropped. Every row passes false as its third argument.
     */
    private fun setupFirstInstructionsInfo() {
        val amount = OperationDetailsUtils.getAmountAndCurrency(operationDetails).first
        val authUser =  OperationDetailsUtils.getAuthUser(operationDetails)
        val name = "${authUser?.firstName} ${authUser?.lastName}"

        _firstInstructionsInfo.value = mutableListOf(
            InstructionItem(LocalizedStrings.getString("FORM_FIELDS:AMOUNT"), amount, false),
            InstructionItem(LocalizedStrings.getString("FORM_FIELDS:RECIPIENT_NAME"), name, false),
        ).also {
            // Each remaining field is labeled by looking up FORM_FIELDS: plus its translationTag.
            // A field with tag IBAN, for example, is looked up as FORM_FIELDS:IBAN.
            it.addAll(
                OperationDetailsUtils.getDetailsFields(operationDetails)
                    .toPropertyList()
                    .filter { propertyItem ->
                        propertyItem.title != CurrencyDefaults.defaultPropertyItem().title &&
                                propertyItem.content.isNotBlank()
                    }
                    .map { propertyItem ->
                    InstructionItem(LocalizedStrings.getString("FORM_FIELDS:${propertyItem.translationTag}"), propertyItem.content, false)
                }
            )
        }
    }

    /**
     * Gift cards return early, so they never reach the identity checks and need no typed input.
     * Notes that need identity confirmation get a title and an input reference but leave
     * canConfirmReceipt false. Every other case, including a null note, gets the plain last-step
     * title and enables confirmation at once.
     */
    private fun setupSecondInstructions() {
        val operationNote = OperationDetailsUtils.getOperationNote(operationDetails)
        if (operationNote?.contains("gift-card") == true) {
            _secondInstructionsTitle.value = getInstructionsTitle("OPERATION_DETAILS:SELL_MAKER_CONFIRM_INSTRUCTIONS_LAST_STEP_GC")
            _canConfirmReceipt.value = true
            return
        }
        // Full name is tested before phone, so a note that matches both lists asks for a full
        // name. Email is the fallback when neither list matches.
        if (operationNote != null && requireIdentityConfirmation(operationNote)) {
            if (CurrencyDefaults.fullNameCurrencies().any { operationNote.contains(it) }) {
                _secondInstructionsTitle.value = getInstructionsTitle("OPERATION_DETAILS:INSTRUCTIONS_CONFIRM_FULLNAME")
                _secondInstructionsReference.value = SecondInstructionsReference(
                    label = LocalizedStrings.getString("OPERATION_DETAILS:CONFIRM_FULLNAME_LABEL"),
                    placeholder = LocalizedStrings.getString("OPERATION_DETAILS:CONFIRM_FULLNAME_PLACEHOLDER"),
                    inputType = ReferenceInputType.FULL_NAME
                )
            } else  if (CurrencyDefaults.phoneCurrencies().any { operationNote.contains(it) }) {
                _secondInstructionsTitle.value = getInstructionsTitle("OPERATION_DETAILS:INSTRUCTIONS_CONFIRM_PHONE")
                _secondInstructionsReference.value = SecondInstructionsReference(
                    label = LocalizedStrings.getString("OPERATION_DETAILS:CONFIRM_PHONE_LABEL"),
                    placeholder = LocalizedStrings.getString("OPERATION_DETAILS:CONFIRM_PHONE_PLACEHOLDER"),
                    inputType = ReferenceInputType.PHONE
                )
            } else {
                _secondInstructionsTitle.value = getInstructionsTitle("OPERATION_DETAILS:INSTRUCTIONS_CONFIRM_EMAIL")
                _secondInstructionsReference.value = SecondInstructionsReference(
                    label = LocalizedStrings.getString("OPERATION_DETAILS:CONFIRM_EMAIL_LABEL"),
                    placeholder = LocalizedStrings.getString("OPERATION_DETAILS:CONFIRM_EMAIL_PLACEHOLDER"),
                    inputType = ReferenceInputType.EMAIL
                )
            }
        } else {
            _secondInstructionsTitle.value = getInstructionsTitle("OPERATION_DETAILS:SELL_MAKER_CONFIRM_INSTRUCTIONS_LAST_STEP")
            _canConfirmReceipt.value = true
        }
    }

    /**
     * Fills the {paymentMethod} placeholder of the localized title with the operation's payment
     * method name.
     */
    private fun getInstructionsTitle(translationTag: String): String {
        return LocalizedStrings.get(
            translationTag,
            "paymentMethod" to OperationDetailsUtils.getPaymentMethodName(operationDetails)
        )
    }

    /**
     * The amount goes into useValue, and the currency fills the amountWallet placeholder of the
     * currency line.
     */
    private fun getConfirmModal(): ModalInfo.ConfirmReceivedModalInfo {
        val (amount, currency) = OperationDetailsUtils.getAmountAndCurrency(operationDetails)
        return ModalInfo.ConfirmReceivedModalInfo(
            title = LocalizedStrings.getString("OPERATION_DETAILS:BUY_TAKER_CONFIRMED_REQUESTED_TITLE"),
            advice = LocalizedStrings.getString("OPERATION_DETAILS:BUY_TAKER_CONFIRMED_REQUESTED_ADVICE"),
            currency = LocalizedStrings.get("OPERATION_DETAILS:BUY_TAKER_CONFIRMED_REQUESTED_CURRENCY", "amountWallet" to currency),
            useTitle = LocalizedStrings.getString("OPERATION_DETAILS:BUY_FUNDS_TO_RECEIVE"),
            useValue = amount,
            checkboxConfirm = LocalizedStrings.getString(
                "OPERATION_DETAILS:BUY_TAKER_CONFIRMED_REQUESTED_CONFIRMATION_CHECKBOX"
            ),
            button = LocalizedStrings.getString(
                "OPERATION_DETAILS:COMMON_CONFIRM_RECEIPT_BUTTON"
            ),
        )
    }

    private fun getChargebackWarnModal(identity: String): ModalInfo.ChargebackModalInfo {
        val amount = OperationDetailsUtils.getAmountAndCurrency(operationDetails).first
        // Only the content key depends on the input type. A null reference or an EMAIL input uses
        // the email text.
        val contentAux = when (_secondInstructionsReference.value?.inputType) {
            ReferenceInputType.PHONE -> "OPERATION_DETAILS:WARN_WRONG_PEER_PHONE_CONTENT"
            ReferenceInputType.FULL_NAME -> "OPERATION_DETAILS:WARN_WRONG_PEER_FULLNAME_CONTENT"
            else -> "OPERATION_DETAILS:WARN_WRONG_PEER_EMAIL_CONTENT"
        }

        // The identity the user typed goes into {senderEmail}, whatever the input type is.
        val content = LocalizedStrings.get(contentAux, "senderEmail" to identity, "amount" to amount)
        // The title and both buttons always use the email keys, whatever the input type. The
        // positive button carries the DECLINE text, and the host presumably routes that choice to
        // onChargebackDeclined.
        return ModalInfo.ChargebackModalInfo(
            title = LocalizedStrings.getString("OPERATION_DETAILS:WARN_WRONG_PEER_EMAIL_TITLE"),
            content = content,
            positiveButton = LocalizedStrings.getString("OPERATION_DETAILS:WARN_WRONG_PEER_EMAIL_DECLINE"),
            negativeButton = LocalizedStrings.getString("OPERATION_DETAILS:WARN_WRONG_PEER_EMAIL_ACCEPT")
        )
    }

    /**
     * This is true when the note contains any identity-confirmation currency as a substring.
     */
    private fun requireIdentityConfirmation(operationNote: String) =
        CurrencyDefaults.identityConfirmationCurrencies().any { operationNote.contains(it) }

    private fun setupDisclaimer(operationDetails: OperationDetails) {
        // The loop has no exit and ends only when viewModelScope is cancelled as the view model is
        // cleared. Each pass rebuilds the message from the same operationDetails snapshot, so any
        // change in the text comes from inside the use case.
        viewModelScope.launch {
            // Rebuilds the disclaimer message once per second
            while (true) {
                _instructionsMessage.value = buildDisclaimerMessageUseCase(
                    operationDetails = operationDetails,
                    isFromPayout = false,
                    isFromDetails = false
                )
                delay(1_000)
            }
        }
    }

    private fun setupPeerDisplayInfo(operationDetails: OperationDetails) {
        _peerDisplayInfo.value = buildPeerDisplayInfoUseCase(operationDetails, false)
    }

    /**
     * Unlike the other setup methods this one is public. Callers can rebuild the cancel message
     * with other details, and the new value replaces the one published at init.
     */
    fun setupCancelMessage(operationDetails: OperationDetails) {
        _cancelDisclaimerMessage.value = buildCancelMessageUseCase(operationDetails)
    }

}
