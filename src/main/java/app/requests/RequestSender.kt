package app.requests

import app.payment3.RequestOperationResponse
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/**
 * Sends a direct withdrawal request: the amount, the payment-method instance's puri, the MFA code
 * and the operation's metadata.
 */
interface RequestSender {
    fun send(amount: String, paymentMethodInstanceId: String, mfaCode: String?, metadata: JSONObject?): Flow<RequestOperationResponse>
}
