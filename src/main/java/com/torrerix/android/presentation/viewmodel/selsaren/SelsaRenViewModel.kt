/*
 * Holds the screen state for peer transfer operations as LiveData and flows: a list of available
 * operations, two paged lists, chat notifications, first-time flags and the result of accepting an
 * operation. The available list comes from a cold flow that posts Loading, samples its source
 * every 30 seconds, drops dismissed ids and maps each operation to a card. That flow is collected
 * from init, and reloadAvailableOperations starts a second one-shot collection. Accepting or
 * dismissing an operation adds its id to a shared dismissed set, which the combine step applies to
 * the list at once.
 */
package com.torrerix.android.presentation.viewmodel.selsaren

import app.state.UiState
import app.common.getStringOrNull
import app.operations2.AvailableOperation as Operation
import app.operations.accept.AcceptOperationRequest
import app.operations.accept.AcceptOperationResult
import app.captcha2.CaptchaResponse
import kotlinx.coroutines.flow.sample
import app.function.ActionFactory
import app.function.ContentMapper
import app.peer.transfer.PeerTransferOperationDisplayInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import app.auth2.isVerifiedUser
import com.torrerix.android.domain.models.chat.ChatNotificationResponse
import com.torrerix.android.domain.usecases.chat.GetChatNotificationsUseCase
import com.torrerix.android.domain.usecases.operation.CreateOperationUseCase as AcceptOperationUseCase
import com.torrerix.android.domain.usecases.operation.ClearOperationsUseCase
import com.torrerix.android.domain.usecases.operation.GetOperationByIdUseCase
import com.torrerix.android.domain.usecases.operation.ObserveOperationsUseCase
import com.torrerix.android.domain.usecases.operation.RefreshOperationsUseCase
import com.torrerix.android.domain.usecases.selsaren.GetSelsaRenUseCase
import com.torrerix.android.domain.usecases.selsaren.PeerTransferCloseUseCase
import com.torrerix.android.domain.usecases.selsaren.PeerTransferRefreshUseCase
import com.torrerix.android.domain.usecases.selsaren.PeerTransferStartUseCase
import com.torrerix.android.utils.asLifecycleOwner
import analytics.Analytics
import payment.Operation.AddOperation
import payment.Operation.ThirdPartyWithdrawOperation
import payment.Operation.WithdrawOperation
import app.operations.accept.OperationSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.error2.toInfo
import app.userdata.toDomainSecurityHub
import app.wallet.mapper.toWalletOperation
import app.di2.translate
import java.util.Date

/**
 * Many constructor parameter names differ from their declared types, so check the type before
 * changing a call site; each dependency is used as stated at its call below.
 */
class SelsaRenViewModel constructor(
    getAvailableOperationsUseCase: ObserveOperationsUseCase,
    getTakenOperationsUseCase: RefreshOperationsUseCase,
    getHistoricSelsaRenUseCase: ClearOperationsUseCase,
    shouldShowSelsaRenOnboardingUseCase: PeerTransferRefreshUseCase,
    private val getIncomeAndOutcomeAmountsUseCase: ContentMapper,
    private val getOperationConversionRateUseCase: ActionFactory,
    private val acceptOperationUseCase: AcceptOperationUseCase,
    private val isFirstTimeAcceptOperationUseCase: PeerTransferStartUseCase,
    private val isFirstTimeHideOperationUseCase: PeerTransferCloseUseCase,
    private val setFirstTimeHideOperationUseCase: GetSelsaRenUseCase,
    private val getChatNotificationsUseCase: GetChatNotificationsUseCase,
    private val unmatchOperationUseCase: GetOperationByIdUseCase,
    private val torrerixAnalytics: Analytics,
) : ViewModel() {
    /**
     * In Success the data is a List of PeerTransferOperationDisplayInfo, but the type is Any?, so
     * readers such as onOperationAlreadyTaken must cast it.
     */
    private val _availableOperations = MutableLiveData<UiState<Any?>>()
    val availableOperations = _availableOperations.asLifecycleOwner()

    /**
     * Null means there is no pending result; onCaptchaVerified reads a CaptchaRequired result from
     * here, so clearing it too early stops a resend.
     */
    private val _acceptOperationResponse = MutableLiveData<UiState<Any?>?>()
    val acceptOperationResponse = _acceptOperationResponse.asLifecycleOwner()

    private val _chatNotificationList = MutableLiveData<List<ChatNotificationResponse>>()
    val chatNotificationList = _chatNotificationList.asLifecycleOwner()

    /**
     * Started eagerly with false, so observers see false until the source flow emits its first
     * value.
     */
    val shouldShowOnBoarding =
        shouldShowSelsaRenOnboardingUseCase()
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Paging data is cached in viewModelScope before the mapping, and each Operation item then
     * becomes a card through getOperationCardDisplayInfo, like the available list.
     */
    var inProgressOperations =
        getTakenOperationsUseCase()
            .cachedIn(viewModelScope)
            .map { pagingData -> pagingData.map { getOperationCardDisplayInfo(it) } }

    val historicTakenOperation =
        getHistoricSelsaRenUseCase()
            .cachedIn(viewModelScope)
            .map { pagingData -> pagingData.map { getOperationCardDisplayInfo(it) } }

    // Used to indicate that operations have been refreshed (i.e first value emitted would be 0, second is 1 and so
    // on).
    private val _refreshCount = MutableLiveData(0)
    val refreshCount = _refreshCount.asLifecycleOwner()

    /**
     * Kept only in memory; duplicate ids are harmless because the filter only checks contains.
     */
    private val dismissedOperationIds = MutableStateFlow<List<String>>(emptyList())

    private val _isFirstTimeAcceptOperation = MutableLiveData(true)
    val isFirstTimeAcceptOperation = _isFirstTimeAcceptOperation.asLifecycleOwner()

    private val _isFirstTimeHideOperation = MutableLiveData(true)
    val isFirstTimeHideOperation = _isFirstTimeHideOperation.asLifecycleOwner()

    /**
     * Order matters: catch only covers the source, so an error posts Error and ends this flow;
     * sample then keeps only the latest list of each 30-second window; onStart posts Loading
     * before collection starts.
     */
    private val availableOperationsFlow =
        getAvailableOperationsUseCase()
            .catch { _availableOperations.postValue(UiState.Error(it.toInfo())) }
            .sample(POLLING_INTERVAL)
            .onStart { _availableOperations.postValue(UiState.Loading()) }
            .combine(dismissedOperationIds) { operations, dismissedIds ->
                operations.filterNot { dismissedIds.contains(it.id) }
            }
            .onEach { operations ->
                val operationDisplayList = operations.map { operation ->
                    getOperationCardDisplayInfo(operation)
                }

                _availableOperations.postValue(UiState.Success(operationDisplayList))
                // Reads the last delivered value and adds one, so the first successful list moves
                // the count from 0 to 1.
                _refreshCount.postValue(_refreshCount.value?.plus(1))
            }

    init {
        observeForAvailableOperationsUpdates()

        observeFirstTimeAcceptOperation()
        observeFirstTimeHideOperation()

        observeChatNotificationList()
    }

    /**
     * An empty bankName becomes null, so the caller falls back to the translated category name
     * instead of showing a blank.
     */
    private fun getBankNameWithData(availableOperation: Operation) = availableOperation.makerPaymentMethod
        ?.data
        ?.getStringOrNull(BANK_NAME_KEY)
        ?.takeIf { it.isNotEmpty() }

    // Resolves the payment method category's translation tag to a display name
    private fun getBankNameWithTranslationTag(availableOperation: Operation) =
        availableOperation.makerPaymentMethod
            ?.version
            ?.category
            ?.translationTag
            ?.translate()

    /**
     * Builds one card from an Operation. Amount lookup failures are caught and leave both amounts
     * null, and a missing createdAt becomes the current time.
     */
    private fun getOperationCardDisplayInfo(availableOperation: Operation): PeerTransferOperationDisplayInfo {
        val walletOperation = availableOperation.toWalletOperation()
        val incomeAndOutcomeAmounts = walletOperation?.let { operation ->
            runCatching { getIncomeAndOutcomeAmountsUseCase(operation) }.getOrNull()
        }

        val fundsToReceive = incomeAndOutcomeAmounts?.incomeAmount
        val fundsToSend = incomeAndOutcomeAmounts?.outcomeAmount

        //Both are names of the bank
        val paymentMethodName = getBankNameWithData(availableOperation)
            ?: getBankNameWithTranslationTag(availableOperation)

        return PeerTransferOperationDisplayInfo(
            operationId = availableOperation.id,
            isMine = availableOperation.isMine,
            status = availableOperation.status,
            operationType = availableOperation.operationType,
            createdAt = availableOperation.createdAt ?: Date(),
            paymentMethodName = paymentMethodName.orEmpty(),
            paymentMethodIcon = availableOperation.makerPaymentMethod?.version?.image?.urls?.getStringOrNull(
                "original"
            ).orEmpty(),
            fundsToSend = fundsToSend,
            fundsToReceive = fundsToReceive,
            conversionRate = walletOperation?.let { operation ->
                getOperationConversionRateUseCase(operation)
            },
            peerName = availableOperation.peer.operationUser.let {
                "${it.firstName} ${it.lastName.firstOrNull() ?: ""}."
            },
            peerCountry = availableOperation.peer.operationUser.country,
            peerTransactions = availableOperation.peer.operationUser.numbers.completedOperations,
            peerRating = availableOperation.peer.operationUser.numbers.score,
            peerJoinDate = availableOperation.peer.operationUser.createdAt,
            peerProfilePicture = availableOperation.peer.operationUser.preferences.profile.avatar,
            peerVerified = availableOperation.peer.operationUser.securityHub.toDomainSecurityHub()
                .isVerifiedUser(),
            makerPaymentMethod = availableOperation.makerPaymentMethod,
        )
    }

    /**
     * Each emitted response replaces the whole notification list, and the collection lasts until
     * viewModelScope is cancelled.
     */
    private fun observeChatNotificationList() {
        viewModelScope.launch {
            getChatNotificationsUseCase().collect { response ->
                _chatNotificationList.postValue(response.chatNotifications)
            }
        }
    }

    /**
     * On error the flag is taken as true, which matches the LiveData's initial value. The hide
     * flag below works the same way.
     */
    private fun observeFirstTimeAcceptOperation() {
        viewModelScope.launch {
            isFirstTimeAcceptOperationUseCase()
                .catch { emit(true) }
                .collect {
                    _isFirstTimeAcceptOperation.postValue(it)
                }
        }
    }

    private fun observeFirstTimeHideOperation() {
        viewModelScope.launch {
            isFirstTimeHideOperationUseCase()
                .catch { emit(true) }
                .collect {
                    _isFirstTimeHideOperation.postValue(it)
                }
        }
    }

    /**
     * Runs the long-lived collection for the life of viewModelScope; it posts Loading once, at
     * start.
     */
    private fun observeForAvailableOperationsUpdates() {
        availableOperationsFlow.launchIn(viewModelScope)
    }

    /**
     * Any result, including one asking for a captcha, is posted as Success; only thrown errors
     * become Error, and then no analytics event is logged and no id is dismissed.
     */
    fun onAcceptOperation(request: AcceptOperationRequest) {
        viewModelScope.launch {
            _acceptOperationResponse.postValue(UiState.Loading())
            try {
                val acceptOperationResult = acceptOperationUseCase(request)
                _acceptOperationResponse.postValue(UiState.Success(acceptOperationResult))

                if (acceptOperationResult is AcceptOperationResult.OperationSuccess) {
                    // Third party is checked first, so a third-party buy is still logged as
                    // ThirdPartyWithdrawOperation; a non-third-party buy is AddOperation and
                    // anything else is WithdrawOperation.
                    val operationType = if (request.isThirdParty) {
                        ThirdPartyWithdrawOperation
                    } else if (request.operationType.isBuy()) {
                        AddOperation
                    } else {
                        WithdrawOperation
                    }

                    torrerixAnalytics.logEvent(
                        OperationSuccess(
                            acceptOperationResult.operationId,
                            operationType
                        )
                    )
                    // Adding the id makes the combine step drop that operation from the available
                    // list straight away.
                    dismissedOperationIds.update { it + acceptOperationResult.operationId }
                }
            } catch (throwable: Throwable) {
                _acceptOperationResponse.postValue(UiState.Error(throwable.toInfo()))
            }
        }
    }

    /** A captcha solved for the accept that asked for one: that accept is sent again with it. */
    fun onCaptchaVerified(captcha: CaptchaResponse) {
        // Uses the value already delivered to the LiveData; if the state is not Success or the
        // result is not CaptchaRequired, nothing is resent.
        val result = (_acceptOperationResponse.value as? UiState.Success)?.data
        val request = (result as? AcceptOperationResult.CaptchaRequired)?.request ?: return
        onAcceptOperation(request.copy(captcha = captcha))
    }

    /**
     * Posts null so the same result is not handled again; after this, onCaptchaVerified cannot
     * find the captcha request.
     */
    fun onAcceptOperationHandled() {
        _acceptOperationResponse.postValue(null)
    }

    /**
     * The local hide happens at once, before any network call, and stays even if the unmatch call
     * below fails.
     */
    fun onDismissOperation(operation: PeerTransferOperationDisplayInfo) {
        dismissedOperationIds.update { it + operation.operationId }

        viewModelScope.launch {
            // The hide flag is set to false before the unmatch request, and runCatching swallows
            // any failure of that request.
            setFirstTimeHideOperationUseCase(false)
            runCatching {
                unmatchOperationUseCase.invoke(operation.operationId)
            }
        }
    }

    /**
     * Only edits the list already posted and does nothing while the state is Loading or Error. The
     * id is not added to the dismissed set, so a later poll that still returns the operation shows
     * it again.
     */
    fun onOperationAlreadyTaken(operationId: String) {
        val currentOperations =
            (_availableOperations.value as? UiState.Success)?.data as List<PeerTransferOperationDisplayInfo>?

        if (currentOperations != null) {
            _availableOperations.postValue(
                UiState.Success(
                    data = currentOperations.filterNot { operationDisplayInfo ->
                        operationDisplayInfo.operationId == operationId
                    }
                )
            )
        }
    }

    /**
     * Starts a separate collection of the cold flow, so the source is queried again and Loading is
     * posted again. It ends after the first filtered list is posted and counted, while the
     * collection from init keeps running.
     */
    fun reloadAvailableOperations() {
        availableOperationsFlow
            .take(1)
            .launchIn(viewModelScope)
    }

    companion object {
        /**
         * Key looked up in the maker payment method's data to find a bank name.
         */
        private const val BANK_NAME_KEY = "bankName"

        // 30 seconds
        private const val POLLING_INTERVAL = 30 * 1000L
    }
}
