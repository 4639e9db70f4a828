package source

import app.payment.PaymentMethodInstance
import kotlinx.coroutines.flow.Flow

/** One of the user's payment-method instances, by its puri, from the backend. */
interface PaymentMethodInstanceSource {
    fun fetchPaymentMethodInstance(puri: String): Flow<PaymentMethodInstance>
}
