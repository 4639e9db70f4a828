/*
 * Maps the display-rate fragment to the local DisplayRate, turning direction and rate into
 * nullable local values.
 */
package app.mapper6

import app.graphql.fragment.DisplayRateFragment
import app.operations.CurrencyConversion
import app.operations.DisplayRate
import app.schema.RateDirection

object ExchangeRateMapper {
    fun toRateInfo(displayRate: DisplayRateFragment): DisplayRate =
        DisplayRate(
            direction = displayRate.direction?.let { toDirection(it) },
            rate = displayRate.rate?.toString()?.toBigDecimalOrNull(),
        )

    /**
     * UNKNOWN__ maps to null, so toRateInfo leaves direction null both when it is absent and when
     * it is unrecognized.
     */
    fun toDirection(direction: RateDirection): CurrencyConversion? = when (direction) {
        RateDirection.TO_LOCAL_CURRENCY -> CurrencyConversion.TO_LOCAL_CURRENCY
        RateDirection.TO_WALLET_CURRENCY -> CurrencyConversion.TO_WALLET_CURRENCY
        RateDirection.UNKNOWN__ -> null
    }
}
