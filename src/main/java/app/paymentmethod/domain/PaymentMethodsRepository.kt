package app.paymentmethod.domain

import app.payment.PaymentMethodInstance
import kotlinx.coroutines.flow.Flow

/** A page of the user's payment-method instances from the backend (MyPaymentMethodInstancesQuery). */
interface PaymentMethodsRepository {
    fun fetchPaymentMethods(paymentMethodType: Boolean?, isActive: Boolean?, limit: Int, offset: Int): Flow<List<PaymentMethodInstance>>
}
