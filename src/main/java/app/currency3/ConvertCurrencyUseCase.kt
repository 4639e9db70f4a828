/*
 * Converts an amount between two currencies by handing all three string arguments, unchanged, to
 * the repository's conversion observer.
 */
package app.currency3

import app.rates2.ConversionRepository

class ConvertCurrencyUseCase(
    private val currencyPairRepository: ConversionRepository
) : ConvertCurrency {
    override operator fun invoke(fromCurrencyId: String, toCurrencyId: String, amount: String) =
        this.currencyPairRepository.observeConversion(fromCurrencyId, toCurrencyId, amount)
}
