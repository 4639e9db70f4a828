/*
 * Drives a screen that converts an amount from one selected payment method to another. At
 * construction it reads the from/to selection from saved state, then loads both payment method
 * categories, checks P2P and direct support, and starts a watcher that picks and tags the best
 * successful rate. Each edit of the source amount clears earlier results and, after a 750 ms
 * pause, fetches P2P rates, writing limits, errors, rate and status into p2pRequestInfo.
 * onContinue turns the selected request info into source and destination ConversionInfo, sends an
 * analytics event and emits the result on success. All screen data lives in one MutableStateFlow,
 * always changed through update with copy.
 */
package com.torrerix.android.features.conversion.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.Analytics
import app.common.parseBigDecimalOrZero
import app.common.removeCommas
import app.common.toSafeBigDecimal
import app.conversion.tracking.TrackConversionUseCase
import app.conversion3.BottomSheetContent
import app.conversion3.FromToRateConversionScreenState
import app.conversion4.ConversionFlowUseCase
import app.conversion4.RateCalculator
import app.currency2.Currency
import app.domain.enums.TransactionType
import app.flowstate.asResultFlowAlt
import app.flowstate.resultFlowOf
import app.money.MinMaxDescriptionUseCase
import app.money.ValidateMinMaxAmountUseCase
import app.operation.presentation.formatAcceptanceTimeLabel
import app.operation.presentation.getAverageAcceptanceTime
import app.payment.methods.GetPaymentMethodCategoryUseCase
import app.payment.model.ConversionStatus
import app.payment.model.RequestInfo
import conversionrequest.TransactionOption as RequestTag
import operations.GetAvailableDirectOperationTypesUseCase as PaymentMethodCategorySource
import operations.SupportsRequestTransactionUseCase as PaymentMethodAccess
import app.payments.model.ConvertAmountSetEvent as ConversionAnalyticsEvent
import app.payments3.getOperationSecondaryText
import direct.GetDirectWithdrawCategoryUseCase as PaymentMethodIdResolver
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.SelectablePaymentMethod
import com.torrerix.android.features.conversion.presentation.ui.model.FromToRateResult
import com.torrerix.android.features.conversion.presentation.ui.model.FromToSelectionResult
import com.torrerix.android.features.conversion.presentation.ui.navigation.ConversionInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.math.BigDecimal

/**
 * The use cases are injected, and savedStateHandle is read only once, during construction, to get
 * the selected payment methods.
 */
internal class FromToRateConversionViewModel(
    private val getMaxMinConversionAmountUseCase: RateCalculator,
    private val getPaymentMethodCategoryUseCase: GetPaymentMethodCategoryUseCase,
    private val supportsRequestTransactionUseCase: PaymentMethodAccess,
    private val getAvailableDirectOperationTypesUseCase: PaymentMethodCategorySource,
    private val getDirectWithdrawCategoryUseCase: PaymentMethodIdResolver,
    private val getMinMaxDescriptionUseCase: MinMaxDescriptionUseCase,
    private val validateMinMaxAmountUseCase: ValidateMinMaxAmountUseCase,
    private val getFromToConversionRateUseCase: ConversionFlowUseCase,
    private val analytics: Analytics,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Holds the latest P2P rate request so that getConversionRates can cancel it before starting
     * another. A cancelled request stops during its delay, so an old amount never writes over the
     * state of a newer one.
     */
    private var getP2PConversionRatesJob: Job? = null
    /**
     * Null when the navigation argument is missing. In that case init starts nothing and the state
     * stays at its defaults.
     */
    private val selectedPaymentMethods: FromToSelectionResult? =
        savedStateHandle["arg_from_to_payment_methods"]

    /**
     * Created without replay or buffer, so emit waits until every current subscriber has received
     * the result. A result emitted while nothing is subscribed is dropped.
     */
    private val _success = MutableSharedFlow<FromToRateResult>()
    val success = _success.asSharedFlow()

    private val _state = MutableStateFlow(FromToRateConversionScreenState())
    val state = _state.asStateFlow()

    init {
        // All four calls start work in viewModelScope and return at once. Currencies, payment
        // methods and both request infos therefore reach the state later, in no fixed order.
        selectedPaymentMethods?.let {
            initPaymentMethods(it)
            supportsP2PTransaction(it.from, it.to)
            supportsDirectTransaction(it.from, it.to)
            setupRequestsInfo()
        }
    }

    /**
     * Returns the launched Job, which the caller keeps so it can cancel it. The leading delay acts
     * as a debounce: only a request that is not replaced within the delay reaches the use case.
     * The default operation types are BUY for the source leg and SELL for the destination leg.
     */
    private fun getConversionRate(sourceAmount: BigDecimal = BigDecimal.ZERO,
        sourceOperationType: TransactionType = TransactionType.BUY,
        destinationOperationType: TransactionType = TransactionType.SELL,
    ) = viewModelScope.launch {
        delay(INPUT_AMOUNT_DEBOUNCE_TIME)
        // A failure is rethrown in onFailure so that resultFlowOf sees it. collect then stores
        // every outcome, success or failure, in conversionResponse.
        resultFlowOf {
            runCatching {
                val fromCurrency = state.value.fromCurrency
                val toCurrency = state.value.toCurrency

                // Currencies and bank ids are read from the current state when the request runs,
                // not when it is scheduled. A missing payment method sends an empty id. Only the
                // first emission of the use case is used.
                getFromToConversionRateUseCase(
                    sourceGrossAmount = sourceAmount,
                    sourceCurrency = fromCurrency,
                    destinationCurrency = toCurrency,
                    sourceOperationType = sourceOperationType,
                    destinationOperationType = destinationOperationType,
                    sourceBankId = state.value.fromPaymentMethod?.id.orEmpty(),
                    destinationBankId = state.value.toPaymentMethod?.id.orEmpty(),
                ).first()
            }.onSuccess { (sourceResult, destinationResult) ->
                val destinationAmount = destinationResult.destinationNetAmount.parseBigDecimalOrZero()

                // The overall rate is the product of the two legs' net rates, for example 0.5 ×
                // 2.0 = 1.0. If the conversion throws, or toSafeBigDecimal returns null, the rate
                // becomes zero.
                val conversionRate = runCatching {
                    (1 * sourceResult.sourceToDestinationNetRate.toDouble() *
                        destinationResult.sourceToDestinationNetRate.toDouble()).toSafeBigDecimal() ?: BigDecimal.ZERO
                }.getOrDefault(BigDecimal.ZERO)

                // The displayed time is built from the sum of both payment methods' average
                // acceptance times.
                val acceptanceTimeLabel = formatAcceptanceTimeLabel(
                    getAverageAcceptanceTime(state.value.fromPaymentMethod) +
                        getAverageAcceptanceTime(state.value.toPaymentMethod),
                )

                // Source limits come from the source leg and destination limits from the
                // destination leg, chosen by isSource.
                val fromMinMaxAmount = getMaxMinConversionAmountUseCase(
                    unifiedRate = sourceResult,
                    null,
                    isSource = true,
                )
                val toMinMaxAmount = getMaxMinConversionAmountUseCase(
                    unifiedRate = destinationResult,
                    null,
                    isSource = false,
                )

                // Validates the gross amount returned by the source leg, not the text the user
                // typed. A null result means the amount is within its limits.
                val fromErrorMessage = validateMinMaxAmountUseCase(
                    amount = sourceResult.sourceGrossAmount.parseBigDecimalOrZero(),
                    currency = state.value.fromCurrency,
                    min = fromMinMaxAmount.sourceMin,
                    max = fromMinMaxAmount.sourceMax,
                    )

                val toErrorMessage = validateMinMaxAmountUseCase(
                    amount = destinationAmount,
                    currency = state.value.toCurrency,
                    min = toMinMaxAmount.destinationMin,
                    max = toMinMaxAmount.destinationMax,
                    )

                // The request counts as operable only when both legs pass. That decides whether
                // its status becomes SUCCESS or NOT_PERFORMED.
                val isOperable = fromErrorMessage == null && toErrorMessage == null
                val formattedToValue = state.value.toCurrency.format(destinationAmount, true, false, false, false)
                val fromMinMax =
                    getMinMaxDescriptionUseCase(
                        minAmount = fromMinMaxAmount.sourceMin,
                        maxAmount = fromMinMaxAmount.sourceMax,
                        currency = state.value.fromCurrency,
                        )
                val toMinMax =
                    getMinMaxDescriptionUseCase(
                        minAmount = toMinMaxAmount.destinationMin,
                        maxAmount = toMinMaxAmount.destinationMax,
                        currency = state.value.toCurrency,
                        )

                // The rate fields are copied only into an existing p2pRequestInfo. If it is null,
                // only the value, limit texts and input errors are written.
                _state.update { currentState ->
                    currentState.copy(
                        p2pToValue = formattedToValue,
                        p2pFromMinMaxText = fromMinMax,
                        p2pToMinMaxText = toMinMax,
                        p2pRequestInfo = currentState.p2pRequestInfo?.copy(
                            operationType = sourceOperationType,
                            status = if (isOperable) ConversionStatus.SUCCESS else ConversionStatus.NOT_PERFORMED,
                            rate = conversionRate,
                            averageTime = acceptanceTimeLabel,
                            unifiedRate = sourceResult,
                            conversionUnifiedRate = destinationResult,
                            // Both limit errors, one per line
                            validationError = buildString {
                                // Traced through the code: only a source error gives "A" followed
                                // by a newline, only a destination error gives "B", both give "A",
                                // a newline and "B", and neither gives an empty string.
                                if (fromErrorMessage != null) {
                                    append(fromErrorMessage)
                                }
                                if (isNotEmpty()) {
                                    appendLine()
                                }
                                if (toErrorMessage != null) {
                                    append(toErrorMessage)
                                }
                            },
                            ),
                        p2pFromInputError = fromErrorMessage,
                        p2pToInputError = toErrorMessage,
                    )
                }
            }.onFailure { throw it }
        }.collect { result ->
            _state.update { currentState ->
                currentState.copy(
                    conversionResponse = result,
                )
            }
        }
    }

    /**
     * Every call cancels the pending request and resets both request statuses to NOT_PERFORMED,
     * even when no new request follows. Only the P2P leg is fetched here. directRequestInfo is
     * reset but not requested.
     */
    private fun getConversionRates(amount: BigDecimal = BigDecimal.ZERO) {
        getP2PConversionRatesJob?.cancel()

        _state.update { currentState ->
            currentState.copy(
                p2pToValue = "",
                directToValue = "",
                p2pRequestInfo = currentState.p2pRequestInfo?.copy(
                    status = ConversionStatus.NOT_PERFORMED,
                    ),
                directRequestInfo = currentState.directRequestInfo?.copy(
                    status = ConversionStatus.NOT_PERFORMED,
                    ),
            )
        }

        // signum ignores scale, so "0" and "0.00" both stop here and leave the results cleared.
        if (amount.signum() == 0) return

        // p2pRequestInfo is set asynchronously by supportsP2PTransaction. An amount typed before
        // that finishes triggers no request.
        if (state.value.p2pRequestInfo != null) {
            getP2PConversionRatesJob = getConversionRate(amount)
        }
    }

    /**
     * Launches one coroutine that takes the first pair of categories, BUY for the source and SELL
     * for the destination. The combine lambda writes the methods, icons and currencies into the
     * state, falling back to USD when a category has no currency. Its outcome is kept in
     * initializingPaymentMethodsResponse.
     */
    private fun initPaymentMethods(result: FromToSelectionResult) {
        viewModelScope.launch {
            combine(
                getPaymentMethodCategoryUseCase(
                    result.from.categoryId,
                    TransactionType.BUY,
                    ),
                getPaymentMethodCategoryUseCase(
                    result.to.categoryId,
                    TransactionType.SELL,
                    ),
            ) { from, to ->
                _state.update { currentState ->
                    currentState.copy(
                        fromPaymentMethod = from,
                        toPaymentMethod = to,
                        fromIcon = from.imageUrl,
                        toIcon = to.imageUrl,
                        fromCurrency = from.currency ?: Currency.usd,
                        toCurrency = to.currency ?: Currency.usd,
                    )
                }
            }.take(1).asResultFlowAlt().collect { paymentMethodsResult ->
                _state.update { currentState ->
                    currentState.copy(
                        initializingPaymentMethodsResponse = paymentMethodsResult,
                    )
                }
            }
        }
    }

    private fun setupRequestsInfo() {
        // Compares only each request info's status and rate. The tag and selection written below
        // therefore do not wake this flow again, which prevents a loop of self-triggered updates.
        val requestInfoFlow = state
            .distinctUntilChanged { old, new ->
                val oldCompare = old.requestInfoMap.mapValues {
                    it.value.status to it.value.rate
                }

                val newCompare = new.requestInfoMap.mapValues {
                    it.value.status to it.value.rate
                }
                oldCompare == newCompare
            }

        // Nothing is done until at least one request info exists.
        requestInfoFlow
            .filter { it.requestInfoMap.isNotEmpty() }
            .onEach { state ->
                val successfulRequestInfos = state.requestInfoMap
                    .values.filter { it.status == ConversionStatus.SUCCESS }
                // Picks the highest rate among the SUCCESS entries. On a tie, maxByOrNull keeps
                // the first one.
                val successfulRequestInfo = successfulRequestInfos
                    .maxByOrNull { it.rate }

                // A successful best rate overrides any earlier choice, including one made in
                // onClickRequestCard. Otherwise the existing selection is kept, and with no
                // selection the first map entry's operation type is used.
                val selectedOperationType = successfulRequestInfo?.operationType
                    ?: state.selectedOperationType
                    ?: state.requestInfoMap.entries.first().value.operationType

                // The best successful rate is tagged only when there is more than one to compare
                _state.update { currentState ->
                    currentState.copy(
                        p2pRequestInfo = state.p2pRequestInfo?.copy(
                            requestTypeTag = if (state.p2pRequestInfo == successfulRequestInfo && successfulRequestInfos.size > 1) {
                                RequestTag.CHEAPER
                            } else {
                                null
                            },
                        ),
                        directRequestInfo = state.directRequestInfo?.copy(
                            requestTypeTag = if (state.directRequestInfo == successfulRequestInfo && successfulRequestInfos.size > 1) {
                                // The tag needs an equality match with the chosen entry. For
                                // example, with P2P at 1.2 and direct at 1.1, both SUCCESS, only
                                // the P2P info gets CHEAPER.
                                RequestTag.CHEAPER
                            } else {
                                null
                            },
                        ),
                        selectedOperationType = selectedOperationType,
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The source type is the first direct BUY type that is in the fiat set. The destination type
     * is the first direct SELL type that is not in the crypto set. If either is missing, the block
     * ends without creating directRequestInfo, and the outcome is still stored in
     * supportDirectConversionResponse.
     */
    private fun supportsDirectTransaction(c: SelectablePaymentMethod, d: SelectablePaymentMethod) {
        viewModelScope.launch {
            resultFlowOf {
                val sourceOperationType = getAvailableDirectOperationTypesUseCase.execute(
                    c.categoryId,
                    TransactionType.BUY,
                    ).first().firstOrNull { conversionOperationType ->
                    conversionOperationType in TrackConversionUseCase.fiatOperationTypes()
                }

                val conversionOperationType = getAvailableDirectOperationTypesUseCase.execute(
                    d.categoryId,
                    TransactionType.SELL,
                    ).first().firstOrNull { conversionOperationType ->
                    conversionOperationType !in TrackConversionUseCase.cryptoOperationTypes()
                }

                // With no matching type on either side, directRequestInfo is left as it was.
                if (sourceOperationType == null || conversionOperationType == null) return@resultFlowOf
                _state.update { currentState ->
                    currentState.copy(
                        directRequestInfo = RequestInfo(
                            operationType = sourceOperationType,
                            conversionOperationType = conversionOperationType,
                            status = ConversionStatus.NOT_PERFORMED,
                            ),
                    )
                }
            }.collect { result ->
                _state.update { currentState ->
                    currentState.copy(
                        supportDirectConversionResponse = result,
                    )
                }
            }
        }
    }

    /**
     * P2P is offered only when both categories support request transactions. It then always uses
     * BUY for the source and SELL for the destination, the same defaults getConversionRate uses.
     */
    private fun supportsP2PTransaction(c: SelectablePaymentMethod, d: SelectablePaymentMethod) {
        viewModelScope.launch {
            resultFlowOf {
                val from = supportsRequestTransactionUseCase(c.categoryId).first()
                val to = supportsRequestTransactionUseCase(d.categoryId).first()

                val supports = from && to
                if (!supports) return@resultFlowOf

                _state.update { currentState ->
                    currentState.copy(
                        p2pRequestInfo = RequestInfo(
                            operationType = TransactionType.BUY,
                            conversionOperationType = TransactionType.SELL,
                            status = ConversionStatus.NOT_PERFORMED,
                            ),
                    )
                }
            }.collect { result ->
                _state.update { currentState ->
                    currentState.copy(
                        supportP2PConversionResponse = result,
                    )
                }
            }
        }
    }

    fun onShowInformation(information: BottomSheetContent) {
        _state.update { currentState ->
            currentState.copy(bottomSheetContent = information)
        }
    }

    /**
     * Builds the fee detail sheet from the given request's two rate results and the current
     * currencies. It uses SELL when the request has no conversion operation type.
     */
    fun onShowExchangeRateBottomSheet(requestInfo: RequestInfo) {
        viewModelScope.launch {
            _state.update { currentState ->
                currentState.copy(
                    bottomSheetContent = BottomSheetContent.FeeDetailSheet(
                        unifiedRate = requestInfo.unifiedRate,
                        conversionUnifiedRate = requestInfo.conversionUnifiedRate,
                        sourceCurrency = currentState.fromCurrency,
                        destinationCurrency = currentState.toCurrency,
                        operationType = requestInfo.operationType,
                        conversionOperationType = requestInfo.conversionOperationType
                            ?: TransactionType.SELL,
                        ),
                )
            }
        }
    }

    fun onHideBottomSheet() {
        _state.update { currentState ->
            currentState.copy(bottomSheetContent = BottomSheetContent.Nothing)
        }
    }

    /**
     * The raw text is stored as typed. toBigDecimalOrNull rejects text such as "1,000", which
     * becomes zero, so results are cleared and no rate is requested.
     */
    fun onFromValueChange(value: String) {
        _state.update { currentState ->
            currentState.copy(fromValue = value)
        }

        val valueBigDecimal = value.toBigDecimalOrNull() ?: BigDecimal.ZERO

        getConversionRates(valueBigDecimal)
    }

    /**
     * Works from one snapshot of the state, taken when the coroutine runs. selectedRequestInfo may
     * be null, and then every value falls back to an empty string, zero or a default operation
     * type.
     */
    fun onContinue() {
        viewModelScope.launch {
            val currentState = state.value

            val requestInfo = currentState.selectedRequestInfo

            // Commas are removed here before parsing, unlike in onFromValueChange.
            val fromValue = currentState.fromValue.removeCommas().parseBigDecimalOrZero()
            val toValue = currentState.toValue?.removeCommas().parseBigDecimalOrZero()

            val sourceQuoteHash = requestInfo?.unifiedRate?.quoteHash.orEmpty()
            val destinationQuoteHash = requestInfo?.conversionUnifiedRate?.quoteHash.orEmpty()
            // The fee text is produced for the leg's own operation type and then parsed with
            // parseBigDecimalOrZero.
            val sourceResultFee =
                requestInfo?.unifiedRate?.getOperationSecondaryText(requestInfo.operationType)
            val sourceFee = sourceResultFee.parseBigDecimalOrZero()
            val conversionResultFee =
                requestInfo?.conversionUnifiedRate?.getOperationSecondaryText(
                    requestInfo.conversionOperationType ?: TransactionType.SELL,
                    )
            val destinationFee = conversionResultFee.parseBigDecimalOrZero()

            val sourceBankId = currentState.fromPaymentMethod?.id.orEmpty()
            // When the conversion operation type is direct, the destination id is resolved through
            // getDirectWithdrawCategoryUseCase. Otherwise the payment method's own id is used.
            // With no destination method the id is empty.
            val destinationBankId = currentState.toPaymentMethod?.let {
                val categoryId =
                    if (requestInfo?.conversionOperationType != null && requestInfo.conversionOperationType.isDirect()) {
                        getDirectWithdrawCategoryUseCase.execute(
                            category = it,
                            operationType = requestInfo.conversionOperationType,
                            )
                    } else {
                        it.id
                    }
                categoryId.orEmpty()
            }.orEmpty()

            val sourceOperationType = requestInfo?.operationType

            // P2P is reported when the selected source operation type equals the P2P one, which is
            // BUY. If both are null, they compare equal and P2P is reported as well.
            val flowType =
                if (sourceOperationType == currentState.p2pRequestInfo?.operationType) {
                    ConversionAnalyticsEvent.ConversionType.P2P
                } else {
                    ConversionAnalyticsEvent.ConversionType.Direct
                }
            val conversionAnalyticsEvent = ConversionAnalyticsEvent(
                paymentMethodFromId = sourceBankId,
                paymentMethodToId = destinationBankId,
                conversionType = flowType,
                )
            // The analytics event is sent before the result is emitted, so it goes out even if
            // nothing collects success.
            analytics.sendEvent(conversionAnalyticsEvent)

            val source = ConversionInfo(
                amount = fromValue,
                fee = sourceFee,
                bankId = sourceBankId,
                operationType = requestInfo?.operationType ?: TransactionType.BUY,
                quoteHash = sourceQuoteHash,
                )

            val destination = ConversionInfo(
                amount = toValue,
                fee = destinationFee,
                bankId = destinationBankId,
                operationType = requestInfo?.conversionOperationType ?: TransactionType.SELL,
                quoteHash = destinationQuoteHash,
                )

            val result = FromToRateResult(source, destination)
            // Waits until the current subscribers of success have received the result.
            _success.emit(result)
        }
    }

    /**
     * A selection made here lasts only until setupRequestsInfo next sees a status or rate change
     * that has a successful entry.
     */
    fun onClickRequestCard(operationType: TransactionType) {
        _state.update { currentState ->
            currentState.copy(selectedOperationType = operationType)
        }
    }

    companion object {
        /**
         * Milliseconds. getConversionRate waits this long before requesting rates.
         */
        private const val INPUT_AMOUNT_DEBOUNCE_TIME = 750L
    }
}
