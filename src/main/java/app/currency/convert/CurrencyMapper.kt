package app.currency.convert

import app.currency2.Currency
import app.graphql.adapter.CurrencyData

// Returns null when the currency has no name or no translation tag.
fun Currency.toCurrencyData(): CurrencyData? {
    // The elvis returns leave the whole function, so a missing name or tag yields null instead of
    // a partial object.
    return CurrencyData(
        id = id,
        name = name ?: return null,
        symbol = symbol,
        translationTag = translationTag ?: return null,
        precision = precision,
    )
}

/**
 * Positional arguments here; reordering the Currency constructor parameters would silently swap
 * fields.
 */
fun CurrencyData.toCurrency(): Currency {
    return Currency(id, symbol, precision, translationTag, name)
}
