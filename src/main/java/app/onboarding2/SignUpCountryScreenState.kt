/*
 * Immutable screen state for choosing a country: the filtered list, the search text and the load
 * result.
 */
package app.onboarding2

import app.currency2.Country
import app.message.handler.LoadResult

data class SignUpCountryScreenState(
    val filteredCountries: List<Country> = emptyList(),
    val searchInput: String = "",
    val countryResponse: LoadResult<*> = LoadResult.Empty,
)
