/*
 * Implements GetPaymentMethodCategoryUseCase by forwarding the category id and transaction type to
 * PaymentMethodRepository and returning its flow unchanged, with no state of its own.
 */
package app.payment.methods

import app.domain.enums.TransactionType
import app.payment.PaymentMethodCategory
import kotlinx.coroutines.flow.Flow
import payment.methods.repository.PaymentMethodRepository

class PaymentMethodsByCategoryProvider(
    private val paymentMethodRepository: PaymentMethodRepository
) : GetPaymentMethodCategoryUseCase {
    override fun invoke(
        categoryId: String,
        operationType: TransactionType
    ): Flow<PaymentMethodCategory> =
        paymentMethodRepository.getPaymentMethodsByCategory(categoryId, operationType)
}
