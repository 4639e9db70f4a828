/*
 * Requests a quote for a payment-method instance by delegating to the data source's instance-quote
 * flow and returning that flow unchanged.
 */
package exchange.data

import exchange.datasource.PaymentQuoteDataSource
import app.payment3.RequestOperationResponse
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

class PaymentQuoteRepositoryImpl(
    private val dataSource: PaymentQuoteDataSource
): PaymentQuoteRepository {
    override fun quotePayment(
        sourceAmount: String,
        destCurrency: String,
        paymentMethodInstancePuri: String,
        reference: String?,
        extras: JSONObject?
    ): Flow<RequestOperationResponse> {
        // reference and extras may be null and are forwarded exactly as given.
        return dataSource.observeInstanceQuote(sourceAmount, destCurrency, paymentMethodInstancePuri, reference, extras)
    }
}
