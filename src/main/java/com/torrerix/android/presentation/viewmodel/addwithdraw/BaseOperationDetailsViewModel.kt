/*
 * Presents one add/withdraw operation that arrives as a JSON string and is parsed once at
 * construction. The init block builds a rate handler from the operation's currencies and type,
 * fills the date history synchronously, loads payment method rows in a coroutine, and requests a
 * currency conversion whose response supplies the fee and detail rows. Each step writes to its own
 * LiveData and reads the shared operationDetails and unifiedRateHandler, so the order of calls in
 * init matters. Callers can then ask for a one-shot refresh or start polling, and both report into
 * LiveData plus a flag that marks the operation as no longer valid.
 */
package com.torrerix.android.presentation.viewmodel.addwithdraw

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.domain.models.operations.Reason
import com.torrerix.android.core.mapper.paymentmethod.toPropertyList
import com.torrerix.android.core.model.FeeBreakdown
import com.torrerix.android.core.model.PaymentMethodProperty
import com.torrerix.android.data.model.Resource
import com.torrerix.android.core.repository.paymentmethod.PaymentMethodsRepository
import com.torrerix.android.core.repository.operation.OperationDetailsRepository
import com.torrerix.android.core.usecase.operation.details.BuildOperationDateHistoryUseCase
import com.torrerix.android.core.usecase.operation.details.GetCancellationReasonsUseCase
import com.torrerix.android.presentation.ui.fragment.coordinator.OperationDetailsListener
import com.torrerix.android.presentation.ui.fragment.coordinator.TransactionCoordinator
import com.torrerix.android.util.presets.ChartPresets
import com.torrerix.android.util.error.ErrorMessageMapper
import com.torrerix.android.util.error.NetworkCancellationException
import com.torrerix.android.util.error.fromError
import com.torrerix.android.util.error.fromErrors
import com.torrerix.android.util.localization.LocalizedStrings
import com.torrerix.android.util.logging.LogLevel
import com.torrerix.android.util.logging.Logger
import com.torrerix.android.util.OperationDetailsUtils
import com.torrerix.android.util.RateCalculator
import com.torrerix.android.util.UnifiedRateHandler
import com.torrerix.type.OperationType
import com.google.gson.Gson
import com.apollographql.apollo.api.Error as g
import app.graphql.operations.RatesCurrencyWithFeeQuery as ConversionResponse
import api.graphql.dto.OperationDto.OperationDetails
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.onStart

/**
 * OPERATION DETAILS BASE CONTEXT
 * BaseOperationDetailsViewModel is responsible for managing operation details data.
 * this viewmodel is used for operation details of add/withdraw funds
 */
class BaseOperationDetailsViewModel(
    operationDetailsString: String,
    private val transactionCoordinator: TransactionCoordinator,
    private val operationDetailsRepository: OperationDetailsRepository,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val buildOperationDateHistoryUseCase: BuildOperationDateHistoryUseCase,
    private val getCancellationReasonsUseCase: GetCancellationReasonsUseCase
) :
    ViewModel() {
    companion object {
        private const val TAG = "BaseOperationDetailsViewModel"

        /**
         * Passed unchanged as the interval argument of the repository's status-change flow in
         * startOperationDetailsUpdate.
         */
        private const val OPERATION_DETAIL_POLL_INTERVAL = 10_000L
    }

    /**
     * Set only in init from the constructor JSON; refreshed data is published through LiveData
     * rather than written back here.
     */
    var operationDetails: OperationDetails

    /**
     * True only when the operation reports isMine; a missing operation or flag counts as false. It
     * picks whose payment method is shown and, negated, the reverseOrder of the fee request.
     */
    private val didTransaction: Boolean

    /**
     * Tracks the last conversion request: Loading when the flow starts, Error on a thrown
     * exception or GraphQL errors, otherwise Success with the response data.
     */
    private val _dataConversion = MutableLiveData<Resource<ConversionResponse.Data?>>()
    val dataConversion: LiveData<Resource<ConversionResponse.Data?>>
        get() = _dataConversion

    /**
     * Filled only after a conversion response carries data, combining funds, fee rows, rates, hash
     * and reference ID.
     */
    private val _operationDetailsInfo = MutableLiveData<List<Pair<String, String>>>()
    val operationDetailsInfo: LiveData<List<Pair<String, String>>>
        get() = _operationDetailsInfo

    /**
     * Holds the taker's payment method rows when the operation is not the user's own, and the
     * maker's when it is.
     */
    private val _paymentMethodDetailsInfo = MutableLiveData<List<Pair<String, String>>>()
    val paymentMethodDetailsInfo: LiveData<List<Pair<String, String>>>
        get() = _paymentMethodDetailsInfo

    /**
     * Set synchronously during init, so it already has a value before any observer attaches.
     */
    private val _dateHistoryInfo = MutableLiveData<List<Pair<String, String>>>()
    val dateHistoryInfo: LiveData<List<Pair<String, String>>>
        get() = _dateHistoryInfo

    /**
     * Receives every operation emitted by the polling flow started in startOperationDetailsUpdate.
     */
    private val _operationDetailUpdated = MutableLiveData<OperationDetails>()
    val operationDetailsUpdated: LiveData<OperationDetails>
        get() = _operationDetailUpdated

    /**
     * Shared by the one-shot refresh and by polling, which reports its non-cancellation errors
     * here.
     */
    private val _operationDetailSingleUpdate =
        MutableLiveData<Resource<OperationDetails?>>()
    val operationDetailSingleUpdate: LiveData<Resource<OperationDetails?>>
        get() = _operationDetailSingleUpdate

    /**
     * Starts false and becomes true when a one-shot fetch returns a no-longer-valid error or
     * polling fails with NetworkCancellationException.
     */
    private val _operationNoLongerValid = MutableLiveData(false)
    val operationNoLongerValid: LiveData<Boolean>
        get() = _operationNoLongerValid

    /**
     * Kept so that restarting polling can cancel the previous coroutine first.
     */
    private var operationDetailPollJob: Job? = null
    /**
     * Built once in init, given a new rate by initLocalOperationType, and read by getFeeDetailList
     * to choose buy or sell fee formulas.
     */
    private val unifiedRateHandler: UnifiedRateHandler

    init {
        // A parse exception is logged and turned into null, and any null result throws
        // IllegalArgumentException, so construction fails instead of leaving the property unset.
        operationDetails = try {
            Gson().fromJson(operationDetailsString, OperationDetails::class.java)
        } catch (e: Throwable) {
            Logger.log(
                LogLevel.ERROR,
                e,
                "Error trying to parse model '${OperationDetails::class.simpleName}': ${e.message}"
            )
            null
        } ?: throw IllegalArgumentException("Parameter operationDetailsString is not a valid JSON string.")

        didTransaction = operationDetails.operation?.isMine ?: false

        // A missing operation type falls back to BUY and missing currencies fall back to the
        // default currency from ChartPresets.
        val operationType = operationDetails.operation?.operationType ?: OperationType.BUY
        val operationCurrency =
            OperationDetailsUtils.getOperationCurrency(operationDetails) ?: ChartPresets.CurrencyDefaults.defaultCurrency()
        val operationDestinationCurrency =
            OperationDetailsUtils.getOperationDestinationCurrency(operationDetails)
                ?: ChartPresets.CurrencyDefaults.defaultCurrency()

        unifiedRateHandler = UnifiedRateHandler(
            operationCurrency,
            operationDestinationCurrency,
            operationType
        )

        // This must run after unifiedRateHandler is assigned because it reads and updates it.
        // getFees goes last because its response is turned into fee rows through that handler, and
        // a non-owner requests the conversion in reverse order.
        initLocalOperationType()
        initPaymentMethodDetailInfo()
        initDateHistoryInfo()
        getFees(!didTransaction)
    }

    /**
     * Swaps the send and receive sides when reverseOrder is true; null is treated as false.
     * Example: reverseOrder true, sending 100 in USD and receiving null in EUR, gives a from-side
     * of EUR with a null amount and a to-side of USD with 100.
     */
    private fun getConversion(
        reverseOrder: Boolean?,
        sendAmount: Double?,
        sendCurrencyId: String,
        receiveAmount: Double?,
        receiveCurrencyId: String,
        operationType: OperationType,
        memo: String
    ) {
        // Determine send or receive currency
        val fromCurrencyId = if (reverseOrder == true) receiveCurrencyId else sendCurrencyId
        val toCurrencyId = if (reverseOrder == true) sendCurrencyId else receiveCurrencyId

        // Determine send or receive amount
        val fromAmount = if (reverseOrder == true) receiveAmount else sendAmount
        val toAmount = if (reverseOrder == true) sendAmount else receiveAmount

        // Runs in viewModelScope, so clearing the view model cancels the request.
        viewModelScope.launch {
            paymentMethodsRepository.getConversion(
                reverseOrder = reverseOrder,
                fromAmount = fromAmount,
                fromCurrencyId = fromCurrencyId,
                toAmount = toAmount,
                toCurrencyId = toCurrencyId,
                operationType = operationType,
                memo = memo
            )
                .onStart {
                    _dataConversion.value = Resource.Loading()
                }
                .catch { th ->
                    _dataConversion.value =
                        Resource.Error(
                            th.fromError()
                        )
                }
                .collect {
                    // A response with GraphQL errors sets Error, but collection continues, so any
                    // data in the same response still rebuilds the detail rows below.
                    _dataConversion.value = (if (it.hasErrors()) {
                        Resource.Error(it.errors.fromErrors())
                    } else {
                        Resource.Success(it.data)
                    })

                    // A response without data leaves the existing detail rows unchanged.
                    val resp = it.data ?: return@collect
                    _operationDetailsInfo.postValue(
                        getOperationDetailsDisplayInfo(
                            operationDetails,
                            getFeeDetailList(resp.unifiedRate)
                        )
                    )
                }
        }
    }

    /**
     * Returns an empty list for a null rate and for any operation type other than BUY or SELL.
     * Those two types get four formatted amounts from the matching RateCalculator functions,
     * emitted in the order variable, fixed, service, escrow. When feeBreakdown is null, every add
     * below is skipped.
     */
    internal fun getFeeDetailList(unifiedRate: ConversionResponse.UnifiedRate?): List<Pair<String, String>> {
        unifiedRate ?: return emptyList()

        val feeBreakdown =
            when (unifiedRateHandler.operationType()) {
                OperationType.BUY -> {
                    FeeBreakdown(
                        OperationDetailsUtils.formatAmount(RateCalculator.buyVariableFee(unifiedRateHandler, unifiedRate)),
                        OperationDetailsUtils.formatAmount(RateCalculator.buyFixedFee(unifiedRateHandler, unifiedRate)),
                        OperationDetailsUtils.formatAmount(RateCalculator.buyServiceFee(unifiedRateHandler, unifiedRate)),
                        OperationDetailsUtils.formatAmount(RateCalculator.buyEscrowFee(unifiedRateHandler, unifiedRate))
                    )
                }

                OperationType.SELL -> {
                    FeeBreakdown(
                        OperationDetailsUtils.formatAmount(RateCalculator.sellVariableFee(unifiedRateHandler, unifiedRate)),
                        OperationDetailsUtils.formatAmount(RateCalculator.sellFixedFee(unifiedRateHandler, unifiedRate)),
                        OperationDetailsUtils.formatAmount(RateCalculator.sellServiceFee(unifiedRateHandler, unifiedRate)),
                        OperationDetailsUtils.formatAmount(RateCalculator.sellEscrowFee(unifiedRateHandler, unifiedRate))
                    )
                }

                else -> {
                    null
                }
            }

        return buildList {
            feeBreakdown?.variableFee?.let { add(UnifiedRateHandler.FeeLabels.variableFeeLabel() to it) }
            feeBreakdown?.fixedFee?.let { add(UnifiedRateHandler.FeeLabels.fixedFeeLabel() to it) }
            feeBreakdown?.serviceFee?.let { add(UnifiedRateHandler.FeeLabels.serviceFeeLabel() to it) }
            feeBreakdown?.escrowFee?.let { add(UnifiedRateHandler.FeeLabels.escrowFeeLabel() to it) }
        }
    }

    /**
     * Builds the arguments for getConversion from the stored operation. The source currency
     * defaults to "USD". For BUY the destination is always "USD"; otherwise it is the operation's
     * destination currency or "USD". Only the send amount is given and the receive amount is null.
     * The payment type defaults to BUY and the note to an empty string.
     */
    private fun getFees(reverseOrder: Boolean) {
        val operationCurrencyId =
            OperationDetailsUtils.getOperationCurrency(operationDetails)?.id ?: "USD"
        val operationType = operationDetails.operation?.operationType
        val operationDestinationCurrencyId = if (operationType == OperationType.BUY) {
            "USD"
        } else {
            OperationDetailsUtils.getOperationDestinationCurrency(operationDetails)?.id ?: "USD"
        }
        val operationAmount = OperationDetailsUtils.getOperationAmount(operationDetails)
        val operationPaymentType =
            OperationDetailsUtils.getOperationPaymentType(operationDetails) ?: OperationType.BUY
        val operationNote = OperationDetailsUtils.getOperationNote(operationDetails) ?: ""

        this.getConversion(
            reverseOrder,
            operationAmount,
            operationCurrencyId,
            null,
            operationDestinationCurrencyId,
            operationPaymentType,
            operationNote
        )
    }

    /**
     * Converts the maker's payment method into properties on Dispatchers.Default, then maps them
     * to translated rows with the maker's alias.
     */
    private suspend fun getMakerPaymentMethodDisplayInfo(): List<Pair<String, String>> {
        return withContext(Dispatchers.Default) {
            val makerPaymentMethod =
                OperationDetailsUtils.getMakerPaymentMethod(operationDetails)
            val makerPaymentMethodInfo = makerPaymentMethod.toPropertyList()
            getPaymentMethodDisplayInfo(makerPaymentMethodInfo, makerPaymentMethod?.alias)
        }
    }

    /**
     * Rows come out in a fixed order: funds to send, funds to receive, every fee row, operation
     * rate, common rate and hash (empty when missing). A reference ID row follows only when a
     * confirmation message exists, so four fee rows give nine or ten rows.
     */
    internal fun getOperationDetailsDisplayInfo(
        operationDetails: OperationDetails,
        feeDetails: List<Pair<String, String>>
    ): List<Pair<String, String>> {
        val operationHash = operationDetails.operation?.hash ?: ""
        val funds = OperationDetailsUtils.getOperationFunds(operationDetails)
        // The funds pair holds the send text first and the receive text second.
        val fundsToSend = funds.first
        val fundsToReceive = funds.second
        val exchangeRate = OperationDetailsUtils.getOperationCommonExchangeRateText(operationDetails)
        val exchangeRateOperation = OperationDetailsUtils.getOperationExchangeRateText(operationDetails)
        val operationConfirmationMessage = operationDetails.operation?.confirmationMessage

        return buildList {
            add(LocalizedStrings.translate("FUNDS:FUNDS_TO_SEND") to fundsToSend)
            add(LocalizedStrings.translate("FUNDS:FUNDS_TO_RECEIVE") to fundsToReceive)
            addAll(feeDetails)
            add(LocalizedStrings.translate("OPERATION_DETAILS:EXCHANGE_RATE") to exchangeRateOperation) // rate operation
            add(LocalizedStrings.translate("OPERATION_DETAILS:COMMON_EXCHANGE_RATE") to exchangeRate) // common rate
            add(
                LocalizedStrings.translate("OPERATION_DETAILS:COMMON_OPERATION_HASH") to operationHash
            )

            if (operationConfirmationMessage != null) {
                add(LocalizedStrings.translate("OPERATION_DETAILS:COMMON_REFERENCE_ID_LABEL") to operationConfirmationMessage)
            }
        }
    }

    /**
     * Each label is translated from "FORM_FIELDS:" plus the property's translation tag. A property
     * whose title matches the default payment method title shows the alias, or an empty string
     * when the alias is null; every other property shows its own content.
     */
    private fun getPaymentMethodDisplayInfo(
        makerPaymentMethodInfo: List<PaymentMethodProperty>,
        makerPaymentMethodAlias: String?
    ) = makerPaymentMethodInfo.map {
        val propertyName = LocalizedStrings.translate("FORM_FIELDS:" + it.translationTag)
        val alias = if (it.title == ChartPresets.CurrencyDefaults.defaultPaymentMethod().title) {
            makerPaymentMethodAlias ?: ""
        } else {
            it.content
        }

        propertyName to alias
    }

    /**
     * Works like getMakerPaymentMethodDisplayInfo but for the taker's payment method.
     */
    private suspend fun getTakerPaymentMethodDisplayInfo(): List<Pair<String, String>> {
        return withContext(Dispatchers.Default) {
            val takerPaymentMethod =
                OperationDetailsUtils.getTakerPaymentMethod(operationDetails)
            val takerPaymentMethodInfo = takerPaymentMethod.toPropertyList()
            getPaymentMethodDisplayInfo(takerPaymentMethodInfo, takerPaymentMethod?.alias)
        }
    }

    private fun initDateHistoryInfo() {
        _dateHistoryInfo.value = (buildOperationDateHistoryUseCase(operationDetails))
    }

    /**
     * Reads the handler's current rate id before replacing its rate with one built from the note,
     * currency id, payment type (BUY by default) and source.
     */
    private fun initLocalOperationType() {
        val operationNote = OperationDetailsUtils.getOperationNote(operationDetails) ?: ""
        val operationCurrencyId =
            OperationDetailsUtils.getOperationCurrency(operationDetails)?.id
        val operationRateId = RateCalculator.getOperationRate(unifiedRateHandler).id
        val operationPaymentType =
            OperationDetailsUtils.getOperationPaymentType(operationDetails) ?: OperationType.BUY
        val operationSource = OperationDetailsUtils.getOperationSource(operationDetails)

        val rate = RateCalculator.createRate(
            operationNote,
            operationCurrencyId,
            operationRateId,
            operationPaymentType,
            operationSource
        )

        unifiedRateHandler.updateRate(rate)
    }

    /**
     * Posts from a coroutine because the row building switches to Dispatchers.Default.
     */
    private fun initPaymentMethodDetailInfo() {
        viewModelScope.launch {
            if (!didTransaction) {
                _paymentMethodDetailsInfo.postValue(getTakerPaymentMethodDisplayInfo())
            } else {
                _paymentMethodDetailsInfo.postValue(getMakerPaymentMethodDisplayInfo())
            }
        }
    }

    /**
     * False for a null or empty list; true as soon as any error satisfies
     * ErrorMessageMapper.isNoLongerValid.
     */
    internal fun isOperationNoLongerValid(apiErrors: List<g>?): Boolean =
        apiErrors?.any { ErrorMessageMapper.isNoLongerValid(it) } == true


    /**
     * Hands the given operation and listener to the TransactionCoordinator without changing view
     * model state.
     */
    fun coordinateStateChange(
        data: OperationDetails,
        fragmentCoordinator: OperationDetailsListener
    ) {
        transactionCoordinator.coordinate(data, fragmentCoordinator)
    }

    /**
     * Evaluated again on every call against the operation parsed in init.
     */
    fun getCancellationReasons(): List<Reason> =
        getCancellationReasonsUseCase(operationDetails)

    /**
     * The owner sees the stored type, or BUY when it is missing. Anyone else sees the mirrored
     * side: a BUY operation returns SELL, DIRECT_SELL returns DIRECT_BUY, and other types pass
     * through unchanged.
     */
    fun getOperationType() = if (operationDetails.operation?.isMine == true) {
        operationDetails.operation?.operationType ?: OperationType.BUY
    } else {
        when (operationDetails.operation?.operationType) {
            OperationType.BUY -> OperationType.SELL
            OperationType.SELL -> OperationType.BUY
            OperationType.DIRECT_BUY -> OperationType.DIRECT_SELL
            OperationType.DIRECT_SELL -> OperationType.DIRECT_BUY
            else -> operationDetails.operation?.operationType ?: OperationType.BUY
        }
    }

    /**
     * Fetches the operation once by id, using an empty string when the id is missing, and posts
     * Loading, then either Error or Success.
     */
    fun startOperationDetailSingleUpdate() {
        viewModelScope.launch {
            val sourceId = operationDetails.operation?.id ?: ""
            operationDetailsRepository.getOperationDetails(sourceId)
                .onStart {
                    _operationDetailSingleUpdate.postValue(Resource.Loading())
                }
                .catch {
                    _operationDetailSingleUpdate.postValue(Resource.Error(it.fromError()))
                }
                .collect {
                    if (it.hasErrors()) {
                        // A no-longer-valid error is not shown as an error; the parsed operation
                        // is republished as Success and the validity flag is raised instead.
                        if (isOperationNoLongerValid(it.errors)) {
                            // Initialize the original data
                            _operationDetailSingleUpdate.postValue(Resource.Success(operationDetails))
                            _operationNoLongerValid.value = true
                        } else {
                            _operationDetailSingleUpdate.postValue(
                                Resource.Error(
                                    it.errors.fromErrors()
                                )
                            )
                        }
                    } else {
                        // Success may carry null when the response has neither errors nor data.
                        _operationDetailSingleUpdate.postValue(
                            Resource.Success((it.data))
                        )
                    }
                }
        }
    }

    /**
     * Only one polling coroutine runs at a time. Because catch ends the flow, polling stops after
     * any error until this method is called again.
     */
    fun startOperationDetailsUpdate() {
        operationDetailPollJob?.cancel()
        operationDetailPollJob = viewModelScope.launch {
            // With conflate, a slow collector receives only the newest of several pending
            // emissions.
            operationDetailsRepository.getOperationDetailStatusChange(
                OPERATION_DETAIL_POLL_INTERVAL,
                operationDetails.operation?.id ?: ""
            )
                .conflate()
                .catch { error ->
                    // Se informa a la actividad del error a través de operationDetailSingleUpdate
                    when (error) {
                        is NetworkCancellationException -> _operationNoLongerValid.value = true
                        is CancellationException -> Unit
                        else -> {
                            // Only errors other than the two cancellation types checked above are
                            // logged and forwarded as Error.
                            Log.d(
                                TAG,
                                "Unable to get operation details updates due ${error.localizedMessage}"
                            )
                            _operationDetailSingleUpdate.postValue(Resource.Error(error.fromError()))
                        }
                    }
                }
                .collect {
                    // postValue delivers the update on the main thread, and of several quick posts
                    // only the last is observed.
                    _operationDetailUpdated.postValue(it)
                }
        }
    }
}
