package payment.methods.repository

import app.payment.ExternalProviderInstanceInput
import app.payment.PaymentMethodInstance
import app.payment.PaymentMethodInstanceCategory
import app.payment.PaymentMethodInstanceInput
import kotlinx.coroutines.flow.Flow

/** Saves the user's payment-method instances (new, kept by an outside provider, edited) and reads a category's form. */
interface ConfigurePaymentMethodRepository {
    fun updatePaymentMethod(instanceId: String, paymentMethods: PaymentMethodInstanceInput): Flow<PaymentMethodInstance>

    fun configurePaymentMethod(paymentMethods: PaymentMethodInstanceInput): Flow<PaymentMethodInstance>

    fun configureExternalPaymentMethod(createExternalPaymentMethodConfiguration: ExternalProviderInstanceInput): Flow<PaymentMethodInstance>

    fun getPaymentMethodInstanceCategory(paymentMethodCategoryId: String): Flow<PaymentMethodInstanceCategory>
}
