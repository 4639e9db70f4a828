/*
 * Forwards an amount-conversion request to the conversion data source and returns its flow of
 * possibly null UnifiedRate values unchanged, with no caching or mapping here.
 */
package exchange.data

import app.domain.enums.TransactionType
import exchange.datasource.ConversionDataSource
import app.fees.UnifiedRate
import kotlinx.coroutines.flow.Flow

class ConversionRateRepositoryImpl(
    private val dataSource: ConversionDataSource
): ConversionRateRepository {
    override fun convertAmount(
        amount: Double,
        destinationCurrencyId: String,
        operationType: TransactionType,
        paymentMethodCategoryId: String,
        rate: Double,
        sourceCurrencyId: String
    ): Flow<UnifiedRate?> {
        // Arguments go positionally, and both currency ids are Strings, so a reordering of the
        // data source's parameters would swap them without a compile error.
        return dataSource.convertAmount(
            amount,
            destinationCurrencyId,
            operationType,
            paymentMethodCategoryId,
            rate,
            sourceCurrencyId
        )
    }
}
