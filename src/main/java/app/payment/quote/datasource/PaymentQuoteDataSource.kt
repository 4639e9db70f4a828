package app.payment.quote.datasource

import app.payment3.RequestOperationResponse
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/** The backend's direct operation of [sourceAmount] to a payment-method instance ([extra] = MFA code, [details] = metadata). */
interface PaymentQuoteDataSource {
    fun observeInstanceQuote(
        sourceAmount: String,
        destCurrency: String,
        paymentMethodInstancePuri: String,
        extra: String?,
        details: JSONObject?,
    ): Flow<RequestOperationResponse>
}
