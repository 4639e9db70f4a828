/*
 * Maps a rates result to buy and sell strings; missing values become "null".
 */
package app.rates

import app.graphql.operations.RatesCurrencyPairQuery
import app.rates.model.BuySellRates

fun RatesCurrencyPairQuery.Data.toBuySellPair() = BuySellRates(
    ratesCurrencyPair?.buy.toString(),
    ratesCurrencyPair?.sell.toString(),
)
