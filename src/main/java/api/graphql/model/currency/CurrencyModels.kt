package api.graphql.model.currency

import app.graphql.operations.AvailableCurrenciesQuery

/*
 * The legacy send step's names for the available currencies (`UniversalViewModel.availableCurrenciesQuery`): the
 * list is the query's data, a currency one of its items, read by its currency data's id, symbol and precision.
 */

typealias CurrencyList = AvailableCurrenciesQuery.Data

typealias Currency = AvailableCurrenciesQuery.Currency

val Currency.id: String get() = currencyData.id

val Currency.symbol: String? get() = currencyData.symbol

val Currency.precision: Int get() = currencyData.precision
