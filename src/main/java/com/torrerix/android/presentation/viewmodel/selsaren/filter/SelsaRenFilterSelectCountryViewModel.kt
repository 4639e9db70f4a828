/*
 * Backs a country multi-select screen. It loads the enabled countries once when created, narrows
 * them by the search text through the suggestions use case, and marks each one with whether its id
 * is in the selected set. The selection starts from a string array in saved state, and later only
 * the toggle and clear methods change it. Any change to the loaded countries, the search text or
 * the selection rebuilds the displayed list.
 */
package com.torrerix.android.presentation.viewmodel.selsaren.filter

import app.state.UiState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.collectIntoStateFlow
import app.currency2.Country
import app.filter2.CountrySelectionInfo
import app.search.EnabledCountriesQuery
import app.search.ItemSearchable
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class SelsaRenFilterSelectCountryViewModel(
    private val getEnabledCountriesUseCase: EnabledCountriesQuery,
    private val getCountrySuggestionsUseCase: ItemSearchable,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _searchText = MutableStateFlow("")
    val searchText = _searchText.asStateFlow()

    /**
     * A missing saved array gives an empty selection, and duplicate ids in the array collapse into
     * one.
     */
    private val _selectedCountries =
        MutableStateFlow<Set<String>>(
            savedStateHandle.get<Array<String>>(SELECTED_COUNTRIES_PARAM_KEY)?.toSet()?: setOf()
        )
    val selectedCountries: StateFlow<Set<String>> = _selectedCountries.asStateFlow()

    /**
     * Starts as a success with no countries, so the screen shows an empty list rather than a
     * loading state until the use case's flow delivers.
     */
    private val _allCountriesResponse = MutableStateFlow<UiState<List<Country>>>(
        UiState.Success(emptyList()))
    val allCountriesResponse: StateFlow<UiState<List<Country>>> =
        _allCountriesResponse.asStateFlow()

    /**
     * Non-success states are dropped, so the last good list stays on screen while loading or after
     * an error. For example, with selected {x} and suggestions x and y, the result marks x
     * selected and y not. Upstream work runs only while something collects this flow.
     */
    val countriesToDisplay: StateFlow<List<CountrySelectionInfo>> =
        allCountriesResponse
            .filterIsInstance<UiState.Success<List<Country>>>()
            .map { it.data }
            .combine(searchText) { countries, query -> getCountrySuggestionsUseCase.getSuggestions(query, countries) }
            .combine(selectedCountries) { countries, selectedIds ->
                countries.map { country ->
                    CountrySelectionInfo(
                        country = country,
                        isSelected = selectedIds.contains(country.id)
                    )
                }
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = emptyList()
        )

    init {
        viewModelScope.launch {
            // The use case's flow feeds the response state, which countriesToDisplay reads.
            val countriesFlow = getEnabledCountriesUseCase.execute()
            countriesFlow.collectIntoStateFlow(_allCountriesResponse)
        }
    }


    /**
     * Toggles the id: a second click on the same country removes it again.
     */
    fun onClickCountry(countryId: String) {
        if(selectedCountries.value.contains(countryId)) {
            _selectedCountries.update { it - countryId }
        } else {
            _selectedCountries.update { it + countryId }
        }
    }

    fun onCleanSelection() {
        _selectedCountries.update { emptySet() }
    }

    /**
     * Each new text runs the suggestions again against the last loaded country list.
     */
    fun onSearchTextChanged(newText: String) {
        _searchText.update { newText }
    }

    companion object {
        private const val SELECTED_COUNTRIES_PARAM_KEY = "selectedCountries"
    }
}
