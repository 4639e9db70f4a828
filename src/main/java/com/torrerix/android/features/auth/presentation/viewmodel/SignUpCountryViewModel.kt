/*
 * Keeps the sign-up country screen state by loading the enabled countries once, recording load
 * progress in countryResponse, and deriving filteredCountries from searchInput and the full list.
 * The filtering pipeline reads searchInput from state through CountryMappingFlow and combines it
 * with allCountriesFlow. onSearchInputChange only writes searchInput, and the pipeline does the
 * refiltering. Both pipelines run in viewModelScope.
 */
package com.torrerix.android.features.auth.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import flowstate.asResultFlow
import app.message.handler.LoadResult
import app.onboarding2.SignUpCountryScreenState
import app.currency2.Country
import app.search.EnabledCountriesQuery
import app.search.ItemSearchable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class SignUpCountryViewModel(
    private val getEnabledCountriesUseCase: EnabledCountriesQuery,
    private val getCountrySuggestionsUseCase: ItemSearchable,
    private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _state = MutableStateFlow(
        SignUpCountryScreenState()
    )
    val state: StateFlow<SignUpCountryScreenState> = _state
        .asStateFlow()

    /**
     * Holds the full unfiltered list outside the screen state, so every search filters all loaded
     * countries rather than a previous result.
     */
    private val allCountriesFlow = MutableStateFlow<List<Country>>(emptyList())

    init {
        // Filtering starts first, so its first combined emission pairs the initial search input
        // with the initial empty list. A second emission follows once the loaded countries arrive.
        setupDisplayCountries()
        loadCountries()
    }

    /**
     * Fetch countries from use case.
     */
    private fun loadCountries() {
        // The list is copied into allCountriesFlow before asResultFlow. The state then receives
        // only Success(Unit), so the country data reaches the screen through filteredCountries
        // alone.
        getEnabledCountriesUseCase
            .execute()
            .onEach { countries ->
                allCountriesFlow.update { countries }
            }
            .asResultFlow()
            .onEach { result ->
                val convertedResult = when (result) {
                    is LoadResult.Success -> LoadResult.Success(Unit)
                    is LoadResult.Error -> LoadResult.Error(result.error, result.data?.let { } )
                    LoadResult.Loading -> LoadResult.Loading
                    LoadResult.Empty -> LoadResult.Empty
                }
                _state.update {
                    it.copy(countryResponse = convertedResult)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Reactive filtering of countries based on search input.
     */
    private fun setupDisplayCountries() {
        // distinctUntilChanged drops state updates that leave searchInput unchanged, such as
        // countryResponse or this pipeline's own filteredCountries writes. Without it, each of
        // those writes would feed back and run the filter again. Blank input, for example "   ",
        // returns the whole list without calling getSuggestions.
        CountryMappingFlow(state)
            .distinctUntilChanged()
            .combine(allCountriesFlow) { searchInput, countries ->
                if (searchInput.isBlank()) countries
                else getCountrySuggestionsUseCase
                    .getSuggestions(searchInput, countries)
            }
            .onEach { filteredCountries ->
                _state.update {
                    it.copy(
                        filteredCountries = filteredCountries
                    )
                }
            }
            .flowOn(defaultDispatcher)  // Run filtering on background thread
            .launchIn(viewModelScope)
    }

    /**
     * Update search input and trigger filtering.
     */
    fun onSearchInputChange(searchInput: String) {
        // Repeating the current input changes nothing downstream because distinctUntilChanged
        // filters it out.
        _state.update {
            it.copy(
                searchInput = searchInput
            )
        }
    }

}
