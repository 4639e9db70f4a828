package payment.methods.repository

import app.payment.PaymentMethodInstanceCategory
import kotlinx.coroutines.flow.Flow

/** A payment-method category with its form versions and the user's instances of it, by id ([PaymentMethodInfoByIdRepository]). */
interface PaymentMethodInstanceRepository2 {
    fun getPaymentMethodInfoById(paymentMethodId: String, clearSessionCache: Boolean?): Flow<PaymentMethodInstanceCategory>
}
