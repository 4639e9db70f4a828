/*
 * Loads the user's local currency and its rate for both the home card and the label, since both
 * public entry points run the same load. It takes the first emitted user, falling back to the
 * default currency, looks that currency's id up in the first emitted rates, and formats the rate
 * to the currency's precision. While it works, isLoading is true. A failure clears the flag and
 * sends an info message on the error flow.
 */
package com.torrerix.android.presentation.viewmodel.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.formatBigDecimal
import app.currency.mapper.toCurrencyDomain
import app.currency2.Currency
import app.error2.toInfo
import app.mapping.normalizeCurrency
import app.message.handler.MessageHandler
import app.user.GetMeUserUseCase
import com.torrerix.android.domain.repository.rates.RatesRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Today's rate of the user's local currency for one wallet unit, read from the rates the conversion already reads
 * ([RatesRepository]).
 */
class HomeLocalExchangeRateViewModel(
    private val getMeUser: GetMeUserUseCase,
    private val ratesRepository: RatesRepository,
) : ViewModel() {
    private val _state = MutableStateFlow(LocalExchangeRateState())
    val state: StateFlow<LocalExchangeRateState> = _state.asStateFlow()

    /**
     * With no replay, an error emitted while nothing collects is lost.
     */
    private val _errorMessage = MutableSharedFlow<MessageHandler>()
    val errorMessage: SharedFlow<MessageHandler> = _errorMessage.asSharedFlow()

    fun loadExchangeRateForCard() = load()

    fun loadExchangeRateForLabel() = load()

    private fun load() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            try {
                val local = getMeUser().first().toCurrencyDomain() ?: Currency.default()
                // A missing rate, or one that is not a number, gives null, which leaves timeframe
                // and rate empty instead of failing.
                val rate = ratesRepository.getRates().first().rates[local.id]?.rate?.toBigDecimalOrNull()
                val baseAmount = "1 ${Currency.default().id.normalizeCurrency()}"
                _state.update {
                    it.copy(
                        isLoading = false,
                        timeframe = if (rate == null) "" else "$baseAmount =",
                        baseAmount = baseAmount,
                        rate = rate?.let { r -> formatBigDecimal(r, local.precision) }.orEmpty(),
                        currency = local,
                    )
                }
            } catch (e: Exception) {
                // Any exception in the lookups ends loading and keeps the earlier values. That
                // includes first() on a flow that completes without emitting.
                _state.update { it.copy(isLoading = false) }
                _errorMessage.emit(e.toInfo())
            }
        }
    }
}
