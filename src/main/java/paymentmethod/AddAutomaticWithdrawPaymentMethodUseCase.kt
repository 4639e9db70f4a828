package paymentmethod

/**
 * Chooses the payment method the balance is withdrawn to automatically (the backend's
 * addAutomaticWithdrawPaymentMethod): an instance, a category such as the virtual card, or another user's e-mail.
 */
interface AddAutomaticWithdrawPaymentMethodUseCase {
    suspend operator fun invoke(paymentMethodId: String?, type: String?, accountId: String?, email: String? = null): Boolean
}
