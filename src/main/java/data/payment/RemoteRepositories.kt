package data.payment

import app.payment.limits.DLocalLimits
import app.payment3.RequestOperationResponse
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/** A dLocal withdrawal of an amount to a payment method instance (PaymentRepository). */
interface WithdrawalRemoteRepository {
    fun requestPayment(amount: String, paymentMethodInstancePuri: String, category: String?, customValues: JSONObject?): Flow<RequestOperationResponse>
}

/** A dLocal method's limits for an amount (DlocalPaymentRepository). */
interface DLocalLimitsRemoteRepository {
    fun requestDlocalPayment(amount: Double, paymentMethodId: String): Flow<DLocalLimits>
}
