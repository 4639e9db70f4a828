package datasource

import app.payment.PaymentMethodInstance
import app.payment.PaymentMethodInstanceInput
import kotlinx.coroutines.flow.Flow

/** Edits one of the user's payment-method instances on the backend; emits the updated instance. */
interface RemotePaymentInstanceSource {
    fun fetch(instanceId: String, paymentMethods: PaymentMethodInstanceInput): Flow<PaymentMethodInstance>
}
