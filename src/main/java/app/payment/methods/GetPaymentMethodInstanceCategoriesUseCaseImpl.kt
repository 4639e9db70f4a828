/*
 * Refreshes the payment method instance category repository when invoked, and runCatching swallows
 * any exception the refresh throws, so the caller never sees a failure.
 */
package app.payment.methods

import payment.methods.repository.PaymentMethodInstanceCategoryRepository

class GetPaymentMethodInstanceCategoriesUseCaseImpl(
    private val paymentMethodInstanceCategoryRepository: PaymentMethodInstanceCategoryRepository,
) : GetPaymentMethodInstanceCategoriesUseCase {
    override suspend operator fun invoke() {
       runCatching {
           paymentMethodInstanceCategoryRepository.refresh()
       }

    }

}
