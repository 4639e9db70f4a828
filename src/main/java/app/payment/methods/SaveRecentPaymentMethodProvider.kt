package app.payment.methods

import kotlinx.coroutines.flow.Flow

/** Moves a payment-method category to the front of the user's recent ones; emits whether the backend took it. */
interface SaveRecentPaymentMethodProvider {
    operator fun invoke(id: String): Flow<Boolean>
}
