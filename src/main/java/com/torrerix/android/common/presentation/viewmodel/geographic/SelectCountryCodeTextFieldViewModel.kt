/*
 * Backs a country-code text field by loading the enabled countries into state on creation, then
 * turning each typed keyword into a suggestion list, a top suggested country and a completion
 * string. All results go through one StateFlow. Searches run against whatever countries have
 * loaded so far, so a search made before loading finishes sees an empty list.
 */
package com.torrerix.android.common.presentation.viewmodel.geographic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.countrycode.SelectCountryCodeState
import app.currency2.Country
import flowstate.asResultFlowAlt
import localization.LocalizableString
import localization.StringResolver
import app.search.EnabledCountriesQuery
import app.search.ItemSearchable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SelectCountryCodeTextFieldViewModel(
    private val getEnabledCountriesUseCase: EnabledCountriesQuery,
    private val getCountrySuggestionsUseCase: ItemSearchable
) : ViewModel() {

    private val _state = MutableStateFlow(SelectCountryCodeState())
    val state: StateFlow<SelectCountryCodeState> = _state.asStateFlow()

    init {
        getCountries()
    }

    private fun getCountries() {
        viewModelScope.launch {
            getEnabledCountriesUseCase(true)
                .asResultFlowAlt()
                .collect {
                    // Every emission replaces the stored response instead of merging with it.
                    _state.update { state -> state.copy(countriesResponse = it) }
                }
        }
    }


    /**
     * Picks the completion text from the top match. An empty list gives an empty string. For
     * keyword "+4", the top match's phoneCode is returned. For any other keyword, its name is
     * resolved from translationTag.
     */
    private fun getSuggestedString(keyword: String, suggestedList: List<Country>): String {
        val topSuggestedCountry = suggestedList.firstOrNull() ?: return ""
        // A leading "+" means a dial code is being typed
        return if (keyword.startsWith("+")) {
            topSuggestedCountry.phoneCode
        } else {
            StringResolver.resolve(LocalizableString(topSuggestedCountry.translationTag))
        }
    }

    fun getCountrySuggestions(keyword: String) {
        viewModelScope.launch {
            val suggestedList = getCountrySuggestionsUseCase.search(
                keyword,
                _state.value.countries,
                true
            )

            // A search with no matches falls back to listing all countries, with suggestedCountry
            // null and suggestedString empty.
            _state.update { state ->
                state.copy(
                    suggestedString = getSuggestedString(keyword, suggestedList),
                    suggestedCountry = suggestedList.firstOrNull(),
                    suggestedCountries = if (suggestedList.isEmpty())
                        state.countries
                    else
                        suggestedList
                )
            }
        }
    }

    /**
     * Restores the full list and clears the chosen suggestion but leaves suggestedString
     * untouched, so the last completion text stays.
     */
    fun showCompleteSuggestionList() {
        _state.update { state ->
            state.copy(
                suggestedCountries = state.countries,
                suggestedCountry = null
            )
        }
    }
}

/** The loaded countries (the enabled-countries flow's list), none while they load. */
@Suppress("UNCHECKED_CAST")
private val SelectCountryCodeState.countries: List<Country>
    get() = (countriesResponse.data as? List<Country>).orEmpty()
