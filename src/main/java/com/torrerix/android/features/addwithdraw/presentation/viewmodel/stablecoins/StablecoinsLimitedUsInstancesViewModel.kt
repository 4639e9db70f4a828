/*
 * Loads a sell-side payment method category, its payment method instances and a rate summary into
 * one state flow for a screen. loadInstancesForCategoryId gets or reuses the category and derives
 * an operation type from it. It then resolves instance info and collects the instance-category
 * flow. Each emission writes the operation type, instance limit and name into state and launches
 * loadRatesInfo, while the instance list is wrapped as a result and stored. Every write goes
 * through _state.update, so the coroutines merge their fields into the latest state.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.stablecoins

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.NumberUtils
import app.conversion4.GetConversionRateUseCase
import app.currency2.Currency
import app.domain.enums.TransactionType
import app.fees.UnifiedRate
import app.fees.operation.BuildRateInformationUseCase
import app.flowstate.asResultFlowAlt
import app.operation.presentation.buildRateDetails
import app.payment.PaymentMethodCategory
import app.payment.methods.GetPaymentMethodCategoryUseCase
import app.payment.methods.GetPaymentMethodInstanceCategoryUseCase
import app.payments3.resolveOperation
import app.requests.PaymentMethodIdResolver
import app.stablecoin.StablecoinsLimitedUsInstancesScreenState as LimitedUsInstancesState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import result.map
import kotlinx.coroutines.launch
import localization.LocalizableString
import localization.text.StringResolver
import java.math.BigDecimal

class StablecoinsLimitedUsInstancesViewModel(
    private val getDirectWithdrawCategoryUseCase: PaymentMethodIdResolver,
    private val getPaymentMethodInstanceCategoryUseCase: GetPaymentMethodInstanceCategoryUseCase,
    private val getPaymentMethodCategoryUseCase: GetPaymentMethodCategoryUseCase,
    private val getConversionRateUseCase: GetConversionRateUseCase,
    private val buildRateInformationUseCase: BuildRateInformationUseCase,
) : ViewModel() {
    /**
     * Single mutable source of screen state; only this class writes it, through copy-based updates
     * that each replace one slice of the state.
     */
    private val _state = MutableStateFlow(LimitedUsInstancesState())

    val state: StateFlow<LimitedUsInstancesState> = _state.asStateFlow()
    /**
     * Category cached after the first lookup that emits a value; it stays null while lookups yield
     * nothing.
     */
    private var paymentMethodCategory: PaymentMethodCategory? = null

    fun loadInstancesForCategoryId(categoryId: String) {
        // Runs in viewModelScope, so the lookup and the long-lived collection below are cancelled
        // when the ViewModel is cleared.
        viewModelScope.launch {
            setLoading(true)
            // When no category comes back, nothing after this runs: no operation type, instances
            // or rates are loaded.
            getPaymentMethodCategory(categoryId)?.let { pmc ->
                setLoading(false)
                // Always resolved as a SELL with a false flag and null argument; only the category
                // id and its bridge withdraw method vary.
                val operationType =
                    resolveOperation(
                        TransactionType.SELL,
                        pmc.id,
                        false,
                        null,
                        pmc.bridgeWithdrawPaymentMethod,
                    )
                // Instance info depends on both the category and the resolved operation type, so
                // it must come after resolveOperation.
                val instanceInfo = getDirectWithdrawCategoryUseCase(pmc, operationType)
                getPaymentMethodInstanceCategoryUseCase(
                    instanceInfo,
                    false,
                )
                    .onEach {
                        // The limit is taken from the first version only; with no versions, or a
                        // null limit there, it falls back to 1.
                        val maxInstances = it.versions.firstOrNull()?.maxInstances ?: 1
                        // A missing translation tag becomes an empty tag before resolution, so the
                        // name is never null.
                        val translation = LocalizableString(it.translationTag ?: "")
                        _state.update { state ->
                            state.copy(
                                instancesState = state.instancesState.copy(
                                    operationType = operationType,
                                    maxInstances = maxInstances,
                                    paymentMethodName = StringResolver.resolve(translation),
                                ),
                                supportsBridgeDirectWithdraw = pmc.bridgeWithdrawPaymentMethod != null,
                            )
                        }
                        // Called inside onEach, so every emission of the instance-category flow
                        // launches another rates coroutine.
                        loadRatesInfo(
                            pmc,
                            operationType,
                        )
                    }
                    .map {
                        // Only the instance list reaches asResultFlowAlt; the name and limit were
                        // already written in onEach.
                        it.paymentMethodInstances
                    }
                    .asResultFlowAlt().collect { result ->
                        _state.update { state ->
                            state.copy(
                                instancesState =
                                    state.instancesState.copy(
                                        paymentMethodsResponse = result,
                                    ),
                            )
                        }
                    }
            }
        }
    }

    private suspend fun getPaymentMethodCategory(categoryId: String): PaymentMethodCategory? {
        // Returns the cached category without calling the use case, whatever categoryId is passed.
        paymentMethodCategory?.let {
            return it
        }
        // Errors from the category lookup are swallowed; firstOrNull() yields null when nothing
        // is emitted, so a flow that only fails leaves the caller with no category.
        paymentMethodCategory = getPaymentMethodCategoryUseCase(categoryId, TransactionType.SELL)
            .catch {
                // nothing to do
            }
            .firstOrNull()
        // Returns null both when the flow emits nothing and when it fails before emitting.
        return paymentMethodCategory
    }

    /**
     * Only toggles isLoading and leaves the other state fields as they are.
     */
    private fun setLoading(isLoading: Boolean) {
        _state.update { state ->
            state.copy(isLoading = isLoading)
        }
    }

    private fun loadRatesInfo(
        paymentMethodCategory: PaymentMethodCategory,
        operationType: TransactionType,
    ) {
        // Launched separately, so rate loading runs alongside the instance collection that
        // triggered it.
        viewModelScope.launch {
            val sourceCurrency = Currency.Companion.usd
            // A category without a currency is treated as USD, making source and destination the
            // same currency.
            val destinationCurrency = paymentMethodCategory.currency ?: Currency.Companion.usd
            // Asks for a unified rate on a fixed amount of 100.00 from USD to the category
            // currency, using this category and operation type.
            getConversionRateUseCase.getUnifiedRate(
                amount = NumberUtils.parseBigDecimalOrZero("100.00"),
                sourceCurrencyId = sourceCurrency.id,
                destinationCurrencyId = destinationCurrency.id,
                operationType = operationType,
                paymentMethodCategoryId = paymentMethodCategory.id,
            )
                .onEach { percentageFee: UnifiedRate ->
                    // Rates are forced to 1 and the fee amounts to 0 before the details are built
                    val details = buildRateDetails(
                        buildRateInformationUseCase = buildRateInformationUseCase,
                        unifiedRate = percentageFee.copy(
                            sourceToDestinationRate = BigDecimal.ONE.toString(),
                            sourceToDestinationNetRate = BigDecimal.ONE.toString(),
                            destinationToSourceRate = BigDecimal.ONE.toString(),
                            destinationToSourceNetRate = BigDecimal.ONE.toString(),
                            sourceTotalServiceFee = BigDecimal.ZERO.toString(),
                            destinationTotalServiceFee = null,
                            serviceCommissionPercentage = BigDecimal.ZERO.toString(),
                            tagPromotion = null,
                        ),
                        sourceCurrency = sourceCurrency,
                        destinationCurrency = destinationCurrency,
                        operationType = operationType,
                        includeAcceptedLimits = true,
                        maxLimit = 20000.0,
                    )
                    // Stores the built details with showHowToCalculate forced to false, whatever
                    // buildRateDetails set.
                    _state.update { state ->
                        state.copy(
                            ratesInfo =
                                details.copy(
                                    showHowToCalculate = false,
                                ),
                        )
                    }
                }
                .asResultFlowAlt().collect { response ->
                    _state.update { state ->
                        state.copy(internalOperationsResponse = response.map { })
                    }
                }
        }
    }
}
