package app.currency2

/** A currency as the currency selector lists it. */
typealias CurrencyData = Currency
