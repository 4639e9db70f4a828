package datasource

import app.payment.limits.DLocalLimits
import app.payment3.RequestOperationResponse
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/** The dLocal data source: a method's limits for an amount, and a withdrawal to an instance (payment2.ApolloPaymentRepository). */
interface PaymentRepository {
    fun queryLimits(amount: Double, paymentMethodId: String): Flow<DLocalLimits>

    fun submitPayment(amount: String, paymentMethodInstancePuri: String, field: String?, isExtras: JSONObject?): Flow<RequestOperationResponse>
}
