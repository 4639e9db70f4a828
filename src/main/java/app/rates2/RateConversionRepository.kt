/*
 * Implements ConversionRepository by delegating each conversion request to the rates currency-pair
 * data source.
 */
package app.rates2

import datasource.RatesCurrencyPairDataSource

class RateConversionRepository(
    private val ratesCurrencyPairDataSource: RatesCurrencyPairDataSource,
) : ConversionRepository {
    /**
     * Arguments pass through unchanged and in order, and the amount stays a string.
     */
    override fun observeConversion(
        fromCurrencyId: String,
        toCurrencyId: String,
        amount: String,
    ) = ratesCurrencyPairDataSource.observeRate(
        fromCurrencyId,
        toCurrencyId,
        amount,
    )
}
