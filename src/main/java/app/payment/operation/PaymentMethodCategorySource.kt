package app.payment.operation

import app.domain.enums.TransactionType
import kotlinx.coroutines.flow.Flow

/**
 * The direct operation types a payment-method category offers for an add (BUY) or a withdraw (SELL), from the
 * user's permissions for it ([PaymentMethodCategorySourceImpl]); the add/withdraw and conversion rate steps call it
 * as [operations.GetAvailableDirectOperationTypesUseCase] (outside the payment flow).
 */
interface PaymentMethodCategorySource : operations.GetAvailableDirectOperationTypesUseCase {
    fun observeCategories(
        paymentMethodCategoryId: String,
        operationType: TransactionType,
        isPaymentFlow: Boolean,
    ): Flow<List<TransactionType>>

    override fun execute(paymentMethodCategoryId: String, operationType: TransactionType): Flow<List<TransactionType>> =
        observeCategories(paymentMethodCategoryId, operationType, false)
}
