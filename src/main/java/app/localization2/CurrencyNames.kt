/*
 * Exposes a string map built by CurrencyNamesLoader on first access, then cached.
 */
package app.localization2

object CurrencyNames {
    val currencyNames: Map<String, String> by lazy(CurrencyNamesLoader)
}
