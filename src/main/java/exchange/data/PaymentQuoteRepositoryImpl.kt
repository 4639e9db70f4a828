package exchange.data

import exchange.datasource.PaymentQuoteDataSource
import org.json.c_2
import yn.h_2

class PaymentQuoteRepositoryImpl(
    private val dataSource: PaymentQuoteDataSource
): PaymentQuoteRepository {
    /**
     * A null reference or extras is handed on as null; defaulting is left to the data source.
     */
    override fun quotePayment(
        sourceAmount: String,
        destCurrency: String,
        paymentMethodInstancePuri: String,
        reference: String?,
        extras: c_2?
    ): h_2<*> {
        return dataSource.quotePayment(sourceAmount, destCurrency, paymentMethodInstancePuri, reference, extras)
    }
}
