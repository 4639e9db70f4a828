package payment.methods.repository

import kotlinx.coroutines.flow.Flow

/** Moves a payment-method category to the front of the user's recent ones; emits whether the backend took it. */
interface SaveRecentPaymentMethodRepository {
    fun saveRecentPaymentMethod(paymentMethodId: String): Flow<Boolean>
}
