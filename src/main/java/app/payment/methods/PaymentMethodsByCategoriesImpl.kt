/*
 * Fetches payment methods for the given category ids and operation type straight from the
 * repository, with no filtering or mapping of its own.
 */
package app.payment.methods

import app.domain.enums.TransactionType
import payment.methods.repository.PaymentMethodRepository

class PaymentMethodsByCategoriesImpl(private val paymentMethodRepository: PaymentMethodRepository) :
    PaymentMethodsByCategories {

    override fun invoke(
        categoriesIds: List<String>,
        operationType: TransactionType
    ) =
        paymentMethodRepository.getPaymentMethodsByIds(categoriesIds, operationType)
}
