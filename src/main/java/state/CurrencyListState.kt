package state

/** The currency selector's state under the name its screen gives it. */
typealias CurrencyListState = currencyselector.CurrencySelectorState
