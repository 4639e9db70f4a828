/*
 * Adapts the rate repository to the ConversionRateSource call form by forwarding every argument to
 * convertAmount and returning its result unchanged.
 */
package app.conversion4

import app.domain.enums.TransactionType
import exchange.data.ConversionRateRepository

class ConversionRateSourceImpl(
    private val repository: ConversionRateRepository
) : ConversionRateSource {
    /**
     * Three arguments are Strings, so this positional order must match convertAmount's or ids get
     * swapped silently.
     */
    override operator fun invoke(
        unformattedAmount: Double,
        destinationCurrencyId: String,
        operationType: TransactionType,
        paymentMethodCategoryId: String,
        marketRate: Double,
        sourceCurrencyId: String
    ) = repository.convertAmount(
        unformattedAmount,
        destinationCurrencyId,
        operationType,
        paymentMethodCategoryId,
        marketRate,
        sourceCurrencyId
    )
}
