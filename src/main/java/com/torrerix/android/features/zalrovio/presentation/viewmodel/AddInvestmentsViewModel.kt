package com.torrerix.android.features.zalrovio.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.currency2.Currency
import app.dashboard.AddInvestmentUiState
import app.flowstate.asResultFlowAlt
import app.investments.ZalroVioInvestmentAdder
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel for managing the Add Investments screen.
 *
 * This ViewModel is responsible for preparing and updating [AddInvestmentUiState],
 * which drives the UI for allowing users to enter an investment amount.
 *
 * Key responsibilities:
 * - Load APY, balance, and currency data.
 * - Track the user-entered amount.
 * - Handle "Use Max" functionality.
 *
 * @constructor Creates an instance of [AddInvestmentsViewModel].
 * Triggers a fake API response simulation on init.
 */
class AddInvestmentsViewModel(
    private val addZalroVioInvestment: ZalroVioInvestmentAdder,
) : ViewModel() {

    private val _uiState = MutableStateFlow(AddInvestmentUiState())
    val uiState: StateFlow<AddInvestmentUiState> = _uiState.asStateFlow()

    init {
        simulateApiResponse()
    }

    private fun setCurrency(currency: Currency) {
        _uiState.update { it.copy(currency = currency) }
    }

    private fun onApyDataFetched(apyRate: String, apyRateIsIncreasing: Boolean) {
        _uiState.update {
            it.copy(
                apyRate = apyRate,
                apyRateIsIncreasing = apyRateIsIncreasing,
                isLoading = false
            )
        }
    }

    private fun setMinMax(minAmount: BigDecimal, maxAmount: BigDecimal) {
        _uiState.update { it.copy(minAmount = minAmount, maxAmount = maxAmount) }
    }

    private fun setBalance(balance: BigDecimal) {
        _uiState.update { it.copy(totalBalance = balance) }
    }

    /**
     * Simulates an API call that loads initial data for the screen.
     */
    private fun simulateApiResponse() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            // isLoading is set to true before the one-second wait, so collectors see a loading
            // state first and then the loaded values.
            delay(1000)

            // Each setter below is its own update, so collectors can briefly see a partly filled
            // state, such as a currency with no balance, before line 74 runs.
            setCurrency(Currency.usd)
            setBalance(BigDecimal("300.00"))
            setMinMax(BigDecimal("4.00"), BigDecimal("100000.00"))
            onApyDataFetched("1.23", true)
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    /**
     * Handles user input changes for the amount field.
     *
     * @param newAmount The raw string entered by the user.
     */
    fun onInputAmountChanged(newAmount: String) {
        // Text that does not parse, such as empty, "-" or "1.2.3", becomes zero. rawInput keeps
        // the exact typed text so the field still shows it.
        val parsed = newAmount.toBigDecimalOrNull() ?: BigDecimal.ZERO
        _uiState.update {
            it.copy(
                inputAmount = parsed,
                rawInput = newAmount,
                hasUserInteracted = true
            )
        }
    }

    /**
     * Updates the input amount to the maximum allowed value based on
     * the max limit and the user's current balance.
     */
    fun onUseMaxClicked() {
        val state = _uiState.value
        val limitMax = state.maxAmount
        val balance = state.totalBalance!!
        // The max limit caps the balance. With a balance of 300.00 and a max of 100000.00 the
        // result is 300.00. With a balance of 150000.00 it is 100000.00. A null max leaves the
        // balance as the value.
        val effectiveMax = if (limitMax != null && balance > limitMax) limitMax else balance

        // toPlainString keeps the amount out of exponent notation, so the field shows "100000.00"
        // and not an E-form string.
        _uiState.update {
            it.copy(
                inputAmount = effectiveMax,
                rawInput = effectiveMax.toPlainString()
            )
        }
    }

    /** Invests the typed amount; the result (the account's new balance) lands in investResponse. */
    fun onInvestClicked() {
        viewModelScope.launch {
            addZalroVioInvestment(_uiState.value.inputAmount.toPlainString())
                .asResultFlowAlt()
                .collect { result -> _uiState.update { it.copy(investResponse = result) } }
        }
    }
}
