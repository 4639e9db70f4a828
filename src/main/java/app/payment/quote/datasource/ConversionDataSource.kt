package app.payment.quote.datasource

import app.domain.enums.TransactionType
import app.fees.UnifiedRate
import kotlinx.coroutines.flow.Flow

/**
 * The client-to-client quote of a payment-method category, as `CategoryQuoteRepository` implements it: the
 * `exchange.datasource.ConversionDataSource` that `ConversionRateRepositoryImpl` calls, under the name the
 * implementation gives it (the arguments in the query's variable order).
 */
interface ConversionDataSource : exchange.datasource.ConversionDataSource {
    fun observeQuote(
        sourceAmount: Double,
        destinationCurrencyId: String,
        operationType: TransactionType,
        paymentMethodCategoryId: String,
        destinationAmount: Double,
        sourceCurrencyId: String,
    ): Flow<UnifiedRate?>

    override fun convertAmount(
        amount: Double,
        destinationCurrencyId: String,
        operationType: TransactionType,
        paymentMethodCategoryId: String,
        rate: Double,
        sourceCurrencyId: String,
    ): Flow<UnifiedRate?> = observeQuote(amount, destinationCurrencyId, operationType, paymentMethodCategoryId, rate, sourceCurrencyId)
}
