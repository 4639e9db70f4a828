/*
 * Drives an add or withdraw conversion screen by turning a typed amount into conversion quotes and
 * keeping them, with limits, validation and coach marks, in one screen state. The payment method
 * category, balances, direct operation types and request support load eagerly as LoadResult state
 * flows. Loading and error state are derived from all four. Once all four succeed, the debounced
 * amount from onChangeInputAmount reaches performConversion. That method fetches a rate for the
 * optional P2P request and for each direct operation type. Later pipelines react to the results:
 * setupRequestsInfo tags and selects the highest-rate quote, and setupMaxMinAmount derives min and
 * max bounds and revalidates the input.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import addwithdraw.navigation.ConversionMode
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import balances.GetBalancesUseCase
import signup.GetBridgeSignUpStatusUseCase
import verification.isVirtualAccountApproved
import app.addwithdraw.coachmark.GetAddWithdrawCoachMarkPresentedUseCase
import app.addwithdraw.coachmark.SetAddWithdrawCoachMarkPresentedUseCase
import app.ui.coachmark.CoachMarkCardState
import com.torrerix.android.features.addwithdraw.presentation.navigation.AddWithdrawConversionArgs
import com.torrerix.android.features.addwithdraw.presentation.navigation.ConversionMethod
import app.message.handler.CoachMarkFlow as CoachMarkKey
import app.message.handler.LoadResult
import app.message.handler.MessageHandler
import app.conversion4.Account as ConversionDirection
import app.conversion4.GetConversionRateUseCase
import app.conversion4.RateCalculator as GetMaxMinConversionAmountUseCase
import di.UiComponentFactory
import di.addWithdrawTexts
import di.pixRequestTexts
import di.translate
import direct.GetDLocalLimitsUseCase
import direct.GetDirectWithdrawCategoryUseCase
import errorhandling.materializeErrors
import errors.DLocalLimitException
import flows.collectInto
import flows.stateInResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizableString
import drarera.GetDrareraAddUrlUseCase
import drarera.GetDrareraWithdrawUrlUseCase
import operations.GetAvailableDirectOperationTypesUseCase
import operations.SupportsRequestTransactionUseCase
import model.PaymentMethodCategory
import app.payment.methods.GetPaymentMethodCategoryUseCase
import app.payment.methods.SaveRecentPaymentMethodProvider as SaveRecentPaymentMethodUseCase
import app.payment.model.AddWithdrawConversionScreenState
import app.payment.model.ConversionField
import app.payment.model.ConversionStatus
import app.payment.model.InputErrorInfo
import app.payment.model.RequestInfo
import conversionrequest.TransactionOption as RequestInfoState
import app.domain.enums.TransactionType
import translation.StringResolver
import app.model.Balance
import java.math.BigDecimal

/**
 * ViewModel handling conversion between currencies and input amount validation.
 */
class AddWithdrawConversionViewModel(
    getPaymentMethodCategoryUseCase: GetPaymentMethodCategoryUseCase,
    getBalancesUseCase: GetBalancesUseCase,
    private val getAvailableDirectOperationTypesUseCase: GetAvailableDirectOperationTypesUseCase,
    private val supportsRequestTransactionUseCase: SupportsRequestTransactionUseCase,
    savedStateHandle: SavedStateHandle,
    private val getConversionRateUseCase: GetConversionRateUseCase,
    internal val getMaxMinConversionAmountUseCase: GetMaxMinConversionAmountUseCase,
    private val getDirectWithdrawCategoryUseCase: GetDirectWithdrawCategoryUseCase,
    private val getDrareraWithdrawUrl: GetDrareraWithdrawUrlUseCase,
    private val getDrareraAddUrl: GetDrareraAddUrlUseCase,
    private val getAddWithdrawCoachMarkPresentedUseCase: GetAddWithdrawCoachMarkPresentedUseCase,
    private val setAddWithdrawCoachMarkPresentedUseCase: SetAddWithdrawCoachMarkPresentedUseCase,
    private val getBridgeSignUpStatusUseCase: GetBridgeSignUpStatusUseCase,
    private val saveRecentPaymentMethodUseCase: SaveRecentPaymentMethodUseCase,
    private val getDLocalLimitsUseCase: GetDLocalLimitsUseCase,
) : ViewModel() {
    /**
     * Kotlin runs property initializers in textual order, so args must stay above _screenState,
     * whose initializer calls getConversionDirection and isToggleEnabled, which both read args.
     */
    val args = AddWithdrawConversionArgs(savedStateHandle)

    /**
     * Direction and toggle start from the channel id: a channel id containing "torrerix:bank:brazil"
     * starts in FROM_DESTINATION_TO_SOURCE and cannot be toggled, and prepaid cards are marked as
     * the withdraw direction.
     */
    internal val _screenState =
        MutableStateFlow(
            AddWithdrawConversionScreenState(
                operationType = args.type,
                conversionDirection = getConversionDirection(),
                isPrepaidCard = args.conversionMethod is ConversionMethod.PrepaidCard,
                isVirtualCard =
                    args.conversionMethod is ConversionMethod.PrepaidCard &&
                        (args.conversionMethod as ConversionMethod.PrepaidCard).isVirtual,
                isToggleEnabled = isToggleEnabled(),
            ),
        )
    /**
     * Read-only view for the UI. Every change goes through _screenState.update, so concurrent
     * collectors in this class apply their copies atomically.
     */
    val screenState =
        _screenState.asStateFlow()
    /**
     * No replay is configured, so an error reaches only collectors that are subscribed when it is
     * emitted.
     */
    private val _errorMessage = MutableSharedFlow<MessageHandler>()
    val errorMessage = _errorMessage.asSharedFlow()
    /**
     * Starts Empty and is filled by the two URL methods through collectInto. Each call feeds its
     * own result flow into this same state.
     */
    private val _drareraUrl = MutableStateFlow<LoadResult<String>>(LoadResult.Empty)
    val drareraUrl = _drareraUrl.asStateFlow()
    /**
     * Kept as LoadResult state that starts at Loading. It is shared eagerly, so loading begins at
     * construction, before any screen collects. canPerformConversion, setupLoading and
     * setupErrorMessage all watch this flow and the three below it.
     */
    private val _paymentMethodCategory =
        getPaymentMethodCategoryUseCase
            .execute(args.conversionMethod.routeId, args.type.operationType)
            .stateInResult(viewModelScope, SharingStarted.Eagerly, LoadResult.Loading)
    private val _balances =
        getBalancesUseCase
            .execute(true)
            .stateInResult(viewModelScope, SharingStarted.Eagerly, LoadResult.Loading)
    /**
     * Prepaid cards get a fixed one-item list from getAvailableDirectOperationTypes instead of a
     * use case call.
     */
    private val _availableDirectOperationTypes =
        getAvailableDirectOperationTypes()
            .stateInResult(viewModelScope, SharingStarted.Eagerly, LoadResult.Loading)
    private val _supportsRequest =
        supportsRequestTransaction()
            .stateInResult(viewModelScope, SharingStarted.Eagerly, LoadResult.Loading)
    /**
     * Raw text that feeds the conversion pipeline in setupInputAmount. As a StateFlow it drops an
     * update equal to the current text, so setting the same string again starts no new conversion.
     */
    private val _inputAmount = MutableStateFlow("")
    /**
     * Filled by updateDLocalLimitErrorCode. It holds a limit error code, or null after a
     * successful limit check.
     */
    private var _dLocalVolumeErrorCode = MutableStateFlow<String?>(null)

    /**
     * Both jobs are cancelled on each input edit and before each new conversion, so results for an
     * older amount cannot overwrite newer ones.
     */
    private var directConversionJob: Job? = null
    private var p2pConversionJob: Job? = null

    /**
     * True only when all four sources are Success. For example, if balances end in Error, this
     * stays false and no conversion ever runs. The lambda reads each .value instead of its
     * parameters, with the same result. It starts lazily, on its first collection in
     * setupInputAmount.
     */
    private val canPerformConversion =
        combine(_paymentMethodCategory, _balances, _availableDirectOperationTypes, _supportsRequest) { _, _, _, _ ->
            _paymentMethodCategory.value is LoadResult.Success<*> &&
                _balances.value is LoadResult.Success<*> &&
                _availableDirectOperationTypes.value is LoadResult.Success<*> &&
                _supportsRequest.value is LoadResult.Success<*>
        }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    companion object {
        // In milliseconds. A conversion starts only after the input has been still for this long.
        private const val INPUT_AMOUNT_DEBOUNCE_TIME = 500L
        // Counted in characters of the raw text, including separators. An 11-character entry is
        // ignored by onChangeInputAmount.
        private const val MAX_INPUT_AMOUNT_LENGTH = 10
        // Prefix for the translation keys of the ADD and WITHDRAW coach mark texts built in
        // setupCoachMarks.
        private const val ADD_TAG = "ADD"
        private const val WITHDRAW_TAG = "WITHDRAW"
    }

    init {
        // Wires all state pipelines first. setUpAmount, the last step inside it, pushes the
        // navigation amount only after the input pipeline is already collecting.
        setupScreenState()
        setupCoachMarks()
        setupDLocalVolumeLimitError()
        saveRecentPaymentMethod()
    }

    /**
     * Picks the currency of the validated field from the direction and isInput. Checks run in a
     * fixed order, so a non-ADD operation with zero balance always gets the blocking message
     * first. Next comes the over-balance check, which applies only when the field is in the wallet
     * currency. The min and max checks come last. For example, a withdraw with balance 50, min 10
     * and max 100, in the wallet currency: amount 70 gives the range text plus the
     * insufficient-amount title, amount 5 gives only the range, and amount 30 gives null.
     */
    internal fun getAmountValidationError(
        isInput: Boolean,
        amount: BigDecimal,
        screenState: AddWithdrawConversionScreenState,
        minAmount: BigDecimal? = screenState.minAmount,
        maxAmount: BigDecimal? = screenState.maxAmount,
    ): InputErrorInfo? {
        val isAdd = args.type == ConversionMode.ADD
        // With FROM_SOURCE_TO_DESTINATION the input field holds the source currency and the other
        // field holds the destination currency. The reverse direction swaps them.
        val currentAmount =
            when (screenState.conversionDirection) {
                ConversionDirection.FROM_SOURCE_TO_DESTINATION -> {
                    if (isInput) screenState.sourceCurrency else screenState.destinationCurrency
                }
                else -> {
                    if (isInput) screenState.destinationCurrency else screenState.sourceCurrency
                }
            }
        // The balance only limits the amount entered in the wallet currency
        val isCurrentAmount = currentAmount == screenState.walletCurrency
        val errorInsufficientAmount =
            if (screenState.balance.compareTo(BigDecimal.ZERO) == 0 && !isAdd) {
                StringResolver.resolve(
                    LocalizableString(
                        UiComponentFactory.component().addWithdrawTexts.namespace,
                        "INSUFFICIENT_AMOUNT_MORE_INFO_BLOCKING",
                    ),
                )
            } else if (!isAdd && isCurrentAmount && amount > screenState.balance) {
                // The range is shown above the title only when both bounds are known. Otherwise
                // only the insufficient-amount title is returned.
                if (minAmount != null && maxAmount != null) {
                    "${screenState.formatAmountRange(minAmount, maxAmount)}\n${
                        StringResolver.resolve(
                            LocalizableString(
                                UiComponentFactory.component().addWithdrawTexts.namespace,
                                "INSUFFICIENT_AMOUNT_TITLE",
                            ),
                        )
                    }"
                } else {
                    StringResolver.resolve(
                        LocalizableString(
                            UiComponentFactory.component().addWithdrawTexts.namespace,
                            "INSUFFICIENT_AMOUNT_TITLE",
                        ),
                    )
                }
            } else if (minAmount != null && amount < minAmount) {
                screenState.formatAmountRange(minAmount, maxAmount)
            } else if (maxAmount != null && amount > maxAmount) {
                screenState.formatAmountRange(minAmount, maxAmount)
            } else {
                null
            }
        // The card error has the same condition as the first branch above and as
        // showAmountValidationInCard. It is set only for a non-ADD operation with zero balance.
        val cardError =
            if (screenState.balance.compareTo(BigDecimal.ZERO) == 0 && !isAdd) {
                StringResolver.resolve(
                    LocalizableString(
                        UiComponentFactory.component().addWithdrawTexts.namespace,
                        "INSUFFICIENT_AMOUNT_TITLE",
                    ),
                )
            } else {
                null
            }
        // Null means no error of either kind. Otherwise the two texts are carried separately, so
        // the card and the field can show their own.
        return if (cardError == null && errorInsufficientAmount == null) {
            null
        } else {
            InputErrorInfo(cardError, errorInsufficientAmount)
        }
    }

    /**
     * A virtual prepaid card maps to FUND_BRIDGE_CARD and any other prepaid card maps to
     * FUND_CYNEVEL_CARD. Every other method asks the use case with its route id and operation
     * type.
     */
    private fun getAvailableDirectOperationTypes(): Flow<List<TransactionType>> =
        if (args.conversionMethod is ConversionMethod.PrepaidCard) {
            flowOf(
                listOf(
                    if ((args.conversionMethod as ConversionMethod.PrepaidCard).isVirtual) {
                        TransactionType.FUND_BRIDGE_CARD
                    } else {
                        TransactionType.FUND_CYNEVEL_CARD
                    },
                ),
            )
        } else {
            getAvailableDirectOperationTypesUseCase.execute(
                args.conversionMethod.routeId,
                args.type.operationType,
            )
        }

    private fun getConversionDirection() =
        if (args.conversionMethod.routeId.contains("torrerix:bank:brazil")) {
            ConversionDirection.FROM_DESTINATION_TO_SOURCE
        } else {
            ConversionDirection.FROM_SOURCE_TO_DESTINATION
        }

    /**
     * Emits the passed requestInfo first through onStart, so the caller sees the entry before the
     * rate arrives. Then it emits the first result of getUnifiedRate, after materializeErrors,
     * mapped through withConversionResult. Currencies and direction for the request are read from
     * screenState when the flow starts. The category is read once, here, and is null while the
     * category has not loaded.
     */
    internal fun getConversionFlow(
        amount: BigDecimal,
        requestInfo: RequestInfo,
        operationType: TransactionType,
    ): Flow<RequestInfo> {
        val category = _paymentMethodCategory.value.successDataOrNull()
        return getConversionRateUseCase
            .getUnifiedRate(
                amount,
                screenState.value.sourceCurrency.id,
                screenState.value.destinationCurrency.id,
                operationType,
                args.conversionMethod.routeId,
                screenState.value.conversionDirection,
            ).materializeErrors()
            .take(1)
            .map { conversionResult ->
                requestInfo.withConversionResult(conversionResult, category, operationType, screenState.value.conversionDirection)
            }.onStart {
                emit(requestInfo)
            }
    }

    /**
     * Returns an empty string while the payment method category is not a Success.
     */
    fun getDirectCategoryId(operationType: TransactionType? = screenState.value.selectedOperationType): String =
        _paymentMethodCategory.value.successDataOrNull()?.let {
            getDirectWithdrawCategoryUseCase.execute(it, operationType)
        } ?: ""

    /**
     * Emits the balance whose currency id is "USD", or the first balance when none matches. An
     * empty or non-list Success emits nothing, because mapNotNull drops the null.
     */
    private fun getUsdBalanceFlow() =
        _balances
            .filterIsInstance(LoadResult.Success::class)
            .mapNotNull {
                (it.data as? List<*>)?.filterIsInstance<Balance>()?.let { balances ->
                    balances.firstOrNull { balance -> balance.currency?.id == "USD" } ?: balances.firstOrNull()
                }
            }

    /**
     * The empty catch ends the flow without a value on any error. firstOrNull then gives null, so
     * any failure, or an empty flow, yields false.
     */
    internal suspend fun hasUsVirtualAccount(): Boolean {
        val bridgeSignUpStatus =
            getBridgeSignUpStatusUseCase()
                .catch { }
                .firstOrNull()
        return bridgeSignUpStatus != null &&
            isVirtualAccountApproved(bridgeSignUpStatus) &&
            bridgeSignUpStatus.virtualAccountId != null
    }

    private fun isToggleEnabled() = !args.conversionMethod.routeId.contains("torrerix:bank:brazil")

    /**
     * Clears the selection before new quotes arrive. The P2P leg runs only when p2pRequestInfo
     * exists, which supportRequestPermissions sets only when requests are supported. The direct
     * leg works on a snapshot of directRequestInfoMap taken when its coroutine starts.
     */
    private fun performConversion(amount: BigDecimal) {
        _screenState.update {
            it.copy(
                selectedOperationType = null,
            )
        }
        screenState.value.p2pRequestInfo?.let { requestInfo ->
            p2pConversionJob?.cancel()
            p2pConversionJob =
                getConversionFlow(amount, requestInfo, screenState.value.operationType.operationType)
                    .onEach { conversionResult ->
                        _screenState.update {
                            // Without direct options the P2P request is selected right away
                            if (screenState.value
                                    .directRequestInfoMap
                                    .isEmpty()
                            ) {
                                it.copy(
                                    p2pRequestInfo = conversionResult,
                                    selectedOperationType = conversionResult.operationType,
                                )
                            } else {
                                it.copy(p2pRequestInfo = conversionResult)
                            }
                        }
                        // containsKey, not a null check, so an operation type whose max lookup
                        // failed and stored null is not fetched again.
                        if (!_screenState.value.maxConversionMap.containsKey(conversionResult.operationType)) {
                            updateMaxBalanceConversion(conversionResult.operationType)
                        }
                    }.launchIn(viewModelScope)
        }
        directConversionJob?.cancel()
        // One parent job with a child per direct entry, so cancelling directConversionJob stops
        // every direct rate fetch at once.
        directConversionJob =
            viewModelScope.launch {
                // For each direct entry, one child collects its rate and another runs the limit
                // check. With N direct types, the same amount is checked N times, and with an
                // empty map neither runs.
                screenState.value.directRequestInfoMap.map { directRequestInfo ->
                    launch {
                        getConversionFlow(amount, directRequestInfo.value, directRequestInfo.key)
                            .collect { conversionResult ->
                                _screenState.update {
                                    it.copy(
                                        directRequestInfoMap =
                                            it.directRequestInfoMap + (directRequestInfo.key to conversionResult),
                                    )
                                }
                            }
                    }
                    launch {
                        updateDLocalLimitErrorCode(amount)
                    }
                }
            }
    }

    /**
     * Fire and forget. runCatching drops any failure of the save, and only its first emission is
     * awaited.
     */
    private fun saveRecentPaymentMethod() {
        viewModelScope.launch {
            runCatching { saveRecentPaymentMethodUseCase(args.conversionMethod.routeId).first() }
        }
    }

    private fun setUpAmount() {
        // Goes through onChangeInputAmount, so a navigation amount longer than 10 characters is
        // ignored like typed input.
        args.amount?.let { onChangeInputAmount(it.toString()) }
    }

    /**
     * The wallet currency changes only when the selected balance has a currency. An amount that is
     * missing or unparseable, such as "abc", becomes zero. For a withdraw, that triggers the
     * zero-balance errors in validation.
     */
    private fun setupBalances() {
        getUsdBalanceFlow()
            .onEach { balance ->
                balance.currency?.let { currency ->
                    _screenState.update { currentState ->
                        currentState.copy(walletCurrency = currency)
                    }
                }
                _screenState.update { currentState ->
                    currentState.copy(
                        balance = balance.amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                    )
                }
            }.launchIn(viewModelScope)
    }

    private fun setupCoachMarks() {
        // Returns early once the coach mark is stored as presented for this operation type,
        // leaving coachMarkCardStates unchanged.
        if (getAddWithdrawCoachMarkPresentedUseCase.execute(
                args.type.operationType,
                CoachMarkKey.REQUEST_CONFIGURATION,
            )
        ) {
            return
        }
        val coachMarkText = if (args.type == ConversionMode.ADD) ADD_TAG else WITHDRAW_TAG
        // One card per ConversionField entry, with a 1-based page number from the ordinal. For
        // ADD, the field with ordinal 0 uses the key "COACHMARKS:ADD_REGULAR_USER_REQUEST_STEP_1".
        // REQUEST_PIX_SELECTION uses the pix namespace text instead.
        val coachMarkCardStates =
            ConversionField.entries.associateWith { conversionField ->
                CoachMarkCardState(
                    page = conversionField.ordinal + 1,
                    totalPages = ConversionField.entries.size,
                    message =
                        if (conversionField == ConversionField.REQUEST_PIX_SELECTION) {
                            StringResolver.resolve(
                                LocalizableString(
                                    UiComponentFactory.component().pixRequestTexts.namespace,
                                    "COACHMARK_TEXT",
                                ),
                            )
                        } else {
                            UiComponentFactory.translate(
                                "COACHMARKS:${coachMarkText}_REGULAR_USER_REQUEST_STEP_${conversionField.ordinal + 1}",
                            )
                        },
                )
            }
        _screenState.update {
            it.copy(coachMarkCardStates = coachMarkCardStates)
        }
    }

    private fun setupDLocalVolumeLimitError() {
        viewModelScope.launch {
            screenState
                .map { it.dLocalVolumeLimitErrorInfo }
                .distinctUntilChanged()
                .combine(_dLocalVolumeErrorCode) { errorInfo, errorCode ->
                }.collect()
        }
    }

    /**
     * Each Success replaces the whole map with fresh, unconverted entries that have an empty
     * averageTime. Results already stored for earlier types are discarded.
     */
    private fun setupDirectPermissions() {
        _availableDirectOperationTypes
            .filterIsInstance<LoadResult.Success<List<TransactionType>>>()
            .map { it.data }
            .onEach { operationTypes ->
                _screenState.update { currentState ->
                    currentState.copy(
                        directRequestInfoMap =
                            operationTypes.associateWith { RequestInfo(operationType = it, averageTime = "") },
                    )
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Each of the four sources forwards its own Error, so several failing loads send several
     * messages.
     */
    private fun setupErrorMessage() {
        _paymentMethodCategory
            .filterIsInstance(LoadResult.Error::class)
            .onEach {
                _errorMessage.emit(it.error)
            }.launchIn(viewModelScope)
        _balances
            .filterIsInstance(LoadResult.Error::class)
            .onEach {
                _errorMessage.emit(it.error)
            }.launchIn(viewModelScope)
        _availableDirectOperationTypes
            .filterIsInstance(LoadResult.Error::class)
            .onEach {
                _errorMessage.emit(it.error)
            }.launchIn(viewModelScope)
        _supportsRequest
            .filterIsInstance(LoadResult.Error::class)
            .onEach {
                _errorMessage.emit(it.error)
            }.launchIn(viewModelScope)
    }

    /**
     * The onEach before debounce runs on every keystroke. It resets all statuses and cancels
     * running jobs right away, while the conversion waits for the pause. For example, typing "12"
     * and then "125" within 500 ms resets twice but converts only 125.
     */
    private fun setupInputAmount() {
        _inputAmount
            .onEach {
                // Any edit invalidates the previous results until the new conversion runs
                _screenState.update { currentState ->
                    currentState.copy(
                        p2pRequestInfo =
                            currentState.p2pRequestInfo?.copy(
                                status = ConversionStatus.NOT_PERFORMED,
                                error = null,
                            ),
                        directRequestInfoMap =
                            currentState.directRequestInfoMap.mapValues { requestInfo ->
                                requestInfo.value.copy(status = ConversionStatus.NOT_PERFORMED, error = null)
                            },
                        selectedOperationType = null,
                    )
                }
                p2pConversionJob?.cancel()
                directConversionJob?.cancel()
            }.debounce(INPUT_AMOUNT_DEBOUNCE_TIME)
            .combine(canPerformConversion) { amount, isCombinationReady ->
                amount.takeIf { isCombinationReady }
            }.mapNotNull {
                it
            }.mapNotNull {
                // Text that is not a number, such as an empty string, is dropped here. Statuses
                // stay NOT_PERFORMED and no conversion runs.
                it.toBigDecimalOrNull()
            }.onEach {
                performConversion(it)
            }.launchIn(viewModelScope)
    }

    /**
     * isLoading is true while any of the four sources is still Loading. It turns false even if
     * some of them ended in Error.
     */
    private fun setupLoading() {
        combine(_paymentMethodCategory, _balances, _availableDirectOperationTypes, _supportsRequest) { _, _, _, _ ->
            _paymentMethodCategory.value is LoadResult.Loading ||
                _balances.value is LoadResult.Loading ||
                _availableDirectOperationTypes.value is LoadResult.Loading ||
                _supportsRequest.value is LoadResult.Loading
        }.onEach { isLoading ->
            _screenState.update { currentState ->
                currentState.copy(
                    isLoading = isLoading,
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The first pipeline recomputes bounds when the active quote's unifiedRate changes, the USD
     * balance emits, or the direction changes. maxConversionMap is read at that moment and is not
     * observed, so an update to it alone does not recompute the bounds.
     */
    private fun setupMaxMinAmount() {
        screenState
            .map {
                it.p2pOrDirectRequestInfo
            }.mapNotNull {
                it?.unifiedRate
            }.distinctUntilChanged()
            .combine(getUsdBalanceFlow()) { unifiedRate, balance ->
                getMaxMinConversionAmountUseCase.toRateModel(
                    unifiedRate,
                    balance.amount?.toBigDecimalOrNull(),
                    screenState.value.maxConversionMap.getOrDefault(
                        screenState.value.p2pOrDirectRequestInfo?.operationType,
                        null,
                    ),
                    args.type == ConversionMode.ADD,
                )
            }.combine(
                screenState
                    .map {
                        it.conversionDirection
                    }.distinctUntilChanged(),
            ) { maxMinAmount, direction ->
                val max =
                    if (direction == ConversionDirection.FROM_SOURCE_TO_DESTINATION) {
                        maxMinAmount.sourceMax
                    } else {
                        maxMinAmount.destinationMax
                    }
                val min =
                    if (direction == ConversionDirection.FROM_SOURCE_TO_DESTINATION) {
                        maxMinAmount.sourceMin
                    } else {
                        maxMinAmount.destinationMin
                    }
                _screenState.update { currentState ->
                    currentState.copy(
                        minAmount = min,
                        maxAmount = max,
                    )
                }
            }.launchIn(viewModelScope)
        // The second pipeline revalidates only when one of these five fields changes. Its own
        // inputErrorInfo update therefore does not retrigger it.
        screenState
            .distinctUntilChanged { old, new ->
                old.maxAmount == new.maxAmount &&
                    old.minAmount == new.minAmount &&
                    old.conversionDirection == new.conversionDirection &&
                    old.balance == new.balance &&
                    old.inputAmount == new.inputAmount
            }.map { screenState ->
                getAmountValidationError(
                    isInput = true,
                    amount = screenState.inputAmount?.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                    screenState = screenState,
                )
            }.onEach { inputErrorInfo ->
                _screenState.update { currentState ->
                    currentState.copy(
                        inputErrorInfo = inputErrorInfo,
                        showInputErrorInCard = showAmountValidationInCard(currentState),
                    )
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Nothing is applied while the category has no currency. BUY uses the add card title, and
     * every other operation type uses the withdraw title.
     */
    private fun setupPaymentMethodCategory() {
        _paymentMethodCategory
            .filterIsInstance<LoadResult.Success<PaymentMethodCategory>>()
            .map { it.data }
            .onEach { category ->
                category.currency?.let { currency ->
                    val operationTypeText =
                        if (args.type.operationType == TransactionType.BUY) {
                            StringResolver.resolve(
                                UiComponentFactory
                                    .component()
                                    .addWithdrawTexts
                                    .cardTitleAdd(UiComponentFactory.translate(category.translationTag)),
                            )
                        } else {
                            StringResolver.resolve(
                                UiComponentFactory
                                    .component()
                                    .addWithdrawTexts
                                    .cardTitleWithdraw(UiComponentFactory.translate(category.translationTag)),
                            )
                        }
                    val adjustedCurrency =
                        if (args.conversionMethod is ConversionMethod.PrepaidCard) {
                            currency.copy(precision = 2)
                        } else {
                            currency
                        }
                    _screenState.update {
                        it.copy(
                            localCurrencyIcon = category.imageUrl ?: "",
                            localCurrency = adjustedCurrency,
                            operationTypeText = operationTypeText,
                            paymentMethodName = category.name,
                            dlocalDisclaimerText =
                                category.translationTag?.let { StringResolver.resolve(LocalizableString(it)) } ?: "",
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Entries are compared only by status and convertedAmount per key. This update changes only
     * tags and selection, so it does not retrigger the pipeline.
     */
    private fun setupRequestsInfo() {
        screenState
            .map {
                it
            }.distinctUntilChanged { old, new ->
                val oldMappedRequestInfo =
                    old
                        .allRequestInfoMap
                        .mapValues {
                            it.value.status to it.value.convertedAmount
                        }
                val newMappedRequestInfo =
                    new
                        .allRequestInfoMap
                        .mapValues {
                            it.value.status to it.value.convertedAmount
                        }
                oldMappedRequestInfo == newMappedRequestInfo
            }.onEach { screenState ->
                val successfulRequestInfo =
                    screenState.allRequestInfoMap.values.filter { it.status == ConversionStatus.SUCCESS }
                // Picks the successful quote with the highest rate, or null when none succeeded.
                val cheapestRequestInfo =
                    successfulRequestInfo
                        .maxByOrNull {
                            it.rate
                        }
                _screenState.update {
                    it.copy(
                        p2pRequestInfo =
                            screenState.p2pRequestInfo?.copy(
                                requestTypeTag =
                                    RequestInfoState.CHEAPER.takeIf {
                                        // The CHEAPER tag is set only when at least two quotes
                                        // succeeded. For example, P2P at rate 5.1 and a direct
                                        // type at 5.3 tag and select the direct one. A single
                                        // success is still selected but left untagged. Matching
                                        // uses data class equality, so identical entries would all
                                        // be tagged.
                                        screenState.p2pRequestInfo == cheapestRequestInfo && successfulRequestInfo.size > 1
                                    },
                            ),
                        directRequestInfoMap =
                            screenState.directRequestInfoMap.mapValues { directRequestInfo ->
                                directRequestInfo.value.copy(
                                    requestTypeTag =
                                        RequestInfoState.CHEAPER.takeIf {
                                            directRequestInfo.value == cheapestRequestInfo && successfulRequestInfo.size > 1
                                        },
                                )
                            },
                        selectedOperationType =
                            cheapestRequestInfo
                                ?.operationType,
                    )
                }
            }.launchIn(viewModelScope)
    }

    /**
     * The order matters only at the end: setUpAmount runs after setupInputAmount, so the
     * navigation amount enters an already running pipeline.
     */
    private fun setupScreenState() {
        setupPaymentMethodCategory()
        setupBalances()
        supportRequestPermissions()
        setupDirectPermissions()
        setupInputAmount()
        setupMaxMinAmount()
        setupRequestsInfo()
        setupLoading()
        setupErrorMessage()
        setUpAmount()
    }

    /**
     * The amount validation is shown in the card only for non-ADD operations with a zero balance.
     */
    private fun showAmountValidationInCard(screenState: AddWithdrawConversionScreenState): Boolean {
        val isAdd = args.type == ConversionMode.ADD
        return screenState.balance.compareTo(BigDecimal.ZERO) == 0 && !isAdd
    }

    /**
     * Only true creates the P2P entry. When requests are unsupported, p2pRequestInfo stays null
     * and performConversion skips the P2P leg.
     */
    private fun supportRequestPermissions() {
        _supportsRequest
            .filterIsInstance<LoadResult.Success<Boolean>>()
            .map {
                it.data
            }.onEach { supportsRequest ->
                if (supportsRequest) {
                    _screenState.update {
                        it.copy(
                            p2pRequestInfo = RequestInfo(operationType = args.type.operationType),
                        )
                    }
                }
            }.launchIn(viewModelScope)
    }

    private fun supportsRequestTransaction() =
        if (args.conversionMethod is ConversionMethod.PrepaidCard) {
            flowOf(false)
        } else {
            supportsRequestTransactionUseCase(args.conversionMethod.routeId)
        }

    /**
     * The amount is converted to Double for the use case. A DLocalLimitException stores its code,
     * and every other error is swallowed and leaves the previous code unchanged. Each successful
     * emission clears the code.
     */
    internal suspend fun updateDLocalLimitErrorCode(primaryAmount: BigDecimal) {
        getDLocalLimitsUseCase
            .execute(
                amount = primaryAmount.toDouble(),
                paymentMethodChannelId = args.conversionMethod.routeId,
            ).catch { error ->
                if (error is DLocalLimitException) {
                    _dLocalVolumeErrorCode.update { error.errorCode }
                }
            }.collect {
                _dLocalVolumeErrorCode.update { null }
            }
    }

    /**
     * Quotes the whole balance, always source to destination, and stores its destination net
     * amount as the max for this operation type. For example, a balance of 100 quoted at a net 540
     * stores 540. Any failure stores null. CancellationException is rethrown, so a cancelled job
     * stops instead of recording null.
     */
    internal suspend fun updateMaxBalanceConversion(operationType: TransactionType) {
        val conversion =
            runCatching {
                getConversionRateUseCase
                    .getUnifiedRate(
                        amount = _screenState.value.balance,
                        sourceCurrencyId = screenState.value.sourceCurrency.id,
                        destinationCurrencyId = screenState.value.destinationCurrency.id,
                        operationType = operationType,
                        paymentMethodCategoryId = args.conversionMethod.routeId,
                        direction = ConversionDirection.FROM_SOURCE_TO_DESTINATION,
                    ).first()
            }.onFailure { if (it is CancellationException) throw it }.getOrNull()
        val maxAmount = conversion?.destinationNetAmount?.toBigDecimalOrNull()
        _screenState.update {
            it.copy(maxConversionMap = it.maxConversionMap + (operationType to maxAmount))
        }
    }

    fun getDrareraAddUrl() {
        // The category id serves as the wallet account id, or an empty string while the category
        // is not loaded. The amount is the raw input text, not validated here.
        val destinationWalletId = (_paymentMethodCategory.value as? LoadResult.Success)?.data?.id ?: ""
        val amount = _inputAmount.value
        val walletAddress = destinationWalletId

        viewModelScope.launch {
            val flow =
                getDrareraAddUrl.execute(
                    amount = amount,
                    walletAccountId = walletAddress,
                )
            flow.collectInto(_drareraUrl)
        }
    }

    /**
     * Same inputs as getDrareraAddUrl, plus the caller's wallet address. The result goes into the
     * same drareraUrl state.
     */
    fun getDrareraWithdrawUrl(walletAddress: String?) {
        val sourceWalletId = (_paymentMethodCategory.value as? LoadResult.Success)?.data?.id ?: ""
        val amount = _inputAmount.value
        val walletAccountId = sourceWalletId

        viewModelScope.launch {
            val flow =
                getDrareraWithdrawUrl.invoke(
                    amount = amount,
                    walletAccountId = walletAccountId,
                    walletAddress = walletAddress,
                )
            flow.collectInto(_drareraUrl)
        }
    }

    fun onChangeInputAmount(inputAmount: String) {
        // Longer input is ignored without feedback, so the field keeps its previous value. Both
        // states take the same text, so the UI field and the conversion pipeline agree.
        if (inputAmount.length <= MAX_INPUT_AMOUNT_LENGTH) {
            _screenState.update { currentState ->
                currentState.copy(
                    inputAmount = inputAmount,
                )
            }
            _inputAmount.update { inputAmount }
        }
    }

    /**
     * Only sets the selection. The next change in quote statuses or amounts lets setupRequestsInfo
     * select the highest-rate quote again.
     */
    fun onClickRequestCard(operationType: TransactionType) {
        _screenState.update {
            it.copy(selectedOperationType = operationType)
        }
    }

    fun onCoachMarkFinished() {
        // Persists the flag that makes setupCoachMarks return early next time. Clearing the map
        // hides the cards now.
        setAddWithdrawCoachMarkPresentedUseCase.execute(
            true,
            args.type.operationType,
            CoachMarkKey.REQUEST_CONFIGURATION,
        )
        _screenState.update {
            it.copy(coachMarkCardStates = emptyMap())
        }
    }

    fun onToggleConversion() {
        // Captured before the update, so the converted amount of the current quote becomes the new
        // input. For example, a result of 250 becomes input "250" in the reversed direction. With
        // no result, the input becomes empty and nothing is converted.
        val currentRequestInfo = screenState.value.p2pOrDirectRequestInfo
        _screenState.update { currentState ->
            currentState.copy(
                conversionDirection = if (currentState.conversionDirection == ConversionDirection.FROM_SOURCE_TO_DESTINATION) ConversionDirection.FROM_DESTINATION_TO_SOURCE else ConversionDirection.FROM_SOURCE_TO_DESTINATION,
                inputAmount = currentRequestInfo?.convertedAmount?.toString() ?: "",
            )
        }
        _inputAmount.update { currentRequestInfo?.convertedAmount?.toString() ?: "" }
        // Recalculate with the reversed direction
        currentRequestInfo?.convertedAmount?.let { performConversion(it) }
    }

    /**
     * Converts right away, skipping the debounce and the readiness check. Non-numeric input counts
     * as zero, so only a positive amount triggers a reload.
     */
    fun reloadRates() {
        val amount = _inputAmount.value.toBigDecimalOrNull() ?: BigDecimal.ZERO
        if (amount > BigDecimal.ZERO) {
            performConversion(amount)
        }
    }
}
