/*
 * Holds the pre-order screen state as a StateFlow that starts as Loading with a blank price. init
 * formats the card price and starts the exchange-rate load. The load's result or failure replaces
 * Loading with a ScreenState that keeps the same formatted price.
 */
package com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.card.usecase.GetPrepaidCardRateUseCase
import app.currency2.Currency
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.math.BigDecimal

class PreOrderScreenViewModel(
    private val getPrepaidCardRateUseCase: GetPrepaidCardRateUseCase
) : ViewModel() {


    private val _screenState = MutableStateFlow<PriceUiState>(PriceUiState.Loading(price = String()))


    val screenState: StateFlow<PriceUiState> = _screenState.asStateFlow()

    /**
     * Shows the given card price and starts loading the exchange rate
     */
    fun init(price: BigDecimal) {
        // The price is formatted once here; later states copy it from the current state instead of
        // formatting it again.
        _screenState.update { PriceUiState.Loading(price = Currency.default().format(price)) }
        onGetExchangeRate()
    }

    fun onGetExchangeRate() {
        viewModelScope.launch {
            // Requests the rate for one unit, so the screen pairs the formatted 1.0 amount with
            // the rate's exchangeAmountWithFees.
            getPrepaidCardRateUseCase(BASE_AMOUNT_TO_COMPARE.toDouble())
                .catch {
                    // On failure the screen still leaves Loading and shows the 1.0 amount with a
                    // null walletAmount; inside update, it is the current state, not the
                    // throwable.
                    _screenState.update {
                        PriceUiState.ScreenState(
                            price = it.price,
                            exchangeAmount = Currency.default().format(BigDecimal("1.0")),
                            walletAmount = null
                        )
                    }
                }.collect { rate ->
                    _screenState.update {
                        // Each rate emission replaces the whole state, and a null rate also gives
                        // a null walletAmount.
                        PriceUiState.ScreenState(
                            price = it.price,
                            exchangeAmount = Currency.default().format(BigDecimal("1.0")),
                            walletAmount = rate?.exchangeAmountWithFees
                        )
                    }
                }
        }
    }

    companion object {
        private const val BASE_AMOUNT_TO_COMPARE: String = "1.0"
    }

}
