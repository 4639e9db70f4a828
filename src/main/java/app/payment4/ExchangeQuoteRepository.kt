/*
 * Implements KeyedSource over a quote data source, passing arguments straight through and
 * returning untyped flows.
 */
package app.payment4

import datasource.QuoteDataSource
import kotlinx.coroutines.flow.Flow

class ExchangeQuoteRepository(
    private val dataSource: QuoteDataSource,
) : KeyedSource {

    override fun fetch(sourceAmount: String, paymentMethodCategoryId: String, targetCurrencyId: String?): Flow<*> {
        return dataSource.fetchQuote(
            sourceAmount,
            paymentMethodCategoryId,
            targetCurrencyId,
        )
    }

    /**
     * Same as fetch without a target currency, and it calls fetchBaseQuote instead of fetchQuote.
     */
    override fun lookup(sourceAmount: String, paymentMethodCategoryId: String): Flow<*> {
        return dataSource.fetchBaseQuote(
            sourceAmount,
            paymentMethodCategoryId,
        )
    }
}
