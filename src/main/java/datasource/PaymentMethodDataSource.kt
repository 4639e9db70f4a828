package datasource

import app.payment.ExternalProviderInstanceInput
import app.payment.PaymentMethodInstance
import app.payment.PaymentMethodInstanceInput
import kotlinx.coroutines.flow.Flow

/** Creates one of the user's payment-method instances on the backend from a filled form, or one kept by an outside provider; emits the created instance. */
interface PaymentMethodDataSource {
    fun savePaymentMethods(paymentMethods: PaymentMethodInstanceInput): Flow<PaymentMethodInstance>

    fun saveExternalPaymentMethod(externalPaymentMethodConfiguration: ExternalProviderInstanceInput): Flow<PaymentMethodInstance>
}
