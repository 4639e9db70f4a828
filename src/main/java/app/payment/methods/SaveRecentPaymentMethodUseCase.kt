/*
 * Passes a payment method id to the repository to store it as recently used, returning the
 * repository's result.
 */
package app.payment.methods

import payment.methods.repository.SaveRecentPaymentMethodRepository

internal class SaveRecentPaymentMethodUseCase(
    private val saveRecentPaymentMethodRepository: SaveRecentPaymentMethodRepository,
) : SaveRecentPaymentMethodProvider {
    override fun invoke(id: String) = saveRecentPaymentMethodRepository.saveRecentPaymentMethod(id)
}
