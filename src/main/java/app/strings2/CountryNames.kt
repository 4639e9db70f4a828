/*
 * Exposes country names through a property built by countryNamesMap on first access.
 */
package app.strings2

object CountryNames {
    val countryNames by lazy { countryNamesMap() }
}
