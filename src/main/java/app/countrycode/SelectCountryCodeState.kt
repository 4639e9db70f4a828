/*
 * Immutable state for choosing a country code: a countries load result, starting as Empty, plus
 * suggested-country fields.
 */
package app.countrycode

import app.currency2.Country
import app.message.handler.LoadResult

data class SelectCountryCodeState(
    val countriesResponse: LoadResult<*> = LoadResult.Empty,
    val suggestedCountries: List<Country> = emptyList(),
    val suggestedCountry: Country? = null,
    val suggestedString: String = ""
)
