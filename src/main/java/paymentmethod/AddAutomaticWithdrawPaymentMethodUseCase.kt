package paymentmethod

/**
 * Chooses the payment method the balance is withdrawn to automatically (the backend's
 * addAutomaticWithdrawPaymentMethod): an instance, or a category such as the virtual card.
 */
interface AddAutomaticWithdrawPaymentMethodUseCase {
    suspend operator fun invoke(paymentMethodId: String?, type: String?, accountId: String?): Boolean
}
