package com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.currency

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.currency2.Currency
import currencyselector.CurrencySelectorState
import flowresult.asResultFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import translation.translate
import usecase.GetAvailableCurrenciesUseCase

class CurrencySelectorViewModel(
    private val getAvailableCurrenciesUseCase: GetAvailableCurrenciesUseCase,
    private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _screenState = MutableStateFlow(CurrencySelectorState())
    val screenState = _screenState.asStateFlow()

    init {
        loadCurrencyList()
        setupSearchInput()
    }

    fun onSearchInputChanged(searchInput: String) {
        _screenState.update { it.copy(searchInput = searchInput) }
    }

    /**
     * Filters the current currency list with the provided [searchInput] and orders the results
     * to start with the items that first matched the search.
     *
     * @return The filtered currency list
     */
    private fun filterCurrencyList(searchInput: String, currencies: List<Currency>): List<Currency> =
        if (searchInput.isNotEmpty()) {
            // Results sort by match position, stable on ties: for "usd", a label "(USD) ..."
            // matches at 1 and sorts before a name match further along.
            currencies
                .mapNotNull { currency ->
                    val currencyFullLabel = "(${currency.code}) ${translate(currency.nameTranslationTag)}"
                    // Only the query is trimmed. Whitespace-only input trims to empty, which
                    // matches at index 0, so every currency stays in its original order.
                    val queryIndex = currencyFullLabel.indexOf(searchInput.trim(), ignoreCase = true)
                    if (queryIndex != -1) {
                        currency to queryIndex
                    } else {
                        null
                    }
                }
                .sortedBy { (_, index) -> index }
                .map { (currency, _) -> currency }
        } else {
            // Empty input skips building labels and keeps the loaded list as is.
            currencies
        }

    private fun loadCurrencyList() {
        getAvailableCurrenciesUseCase()
            .asResultFlow()
            .onEach { loadResult ->
                _screenState.update { it.copy(loadResult = loadResult) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Sets up an input search flow, where the search input is combined
     * with the current currency list, to allow the filter to be applied.
     * The resulting flow is done in a secondary dispatcher.
     */
    private fun setupSearchInput() {
        // This flow reads the same state it writes. Keying on the search input and loaded data,
        // then dropping repeats, stops the write of filtered currencies from retriggering the
        // filter.
        screenState
            .map { it.searchInput to (it.loadResult.data.orEmpty()) }
            .distinctUntilChanged()
            .onEach { (searchInput, currencies) ->
                _screenState.update { it.copy(currencies = filterCurrencyList(searchInput, currencies)) }
            }
            .flowOn(defaultDispatcher)
            .launchIn(viewModelScope)
    }
}
