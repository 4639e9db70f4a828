package exchange.data

import app.payment3.RequestOperationResponse
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/** The direct operation (a direct withdraw) of [sourceAmount] to a payment-method instance, with the MFA code and metadata. */
interface PaymentQuoteRepository {
    fun quotePayment(
        sourceAmount: String,
        destCurrency: String,
        paymentMethodInstancePuri: String,
        reference: String?,
        extras: JSONObject?,
    ): Flow<RequestOperationResponse>
}
