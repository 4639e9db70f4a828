package operations

import app.domain.enums.TransactionType
import app.payment.methods.GetPaymentMethodCategoryUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The direct (provider) operations a payment-method category offers for an add (BUY) or withdraw (SELL). */
interface GetAvailableDirectOperationTypesUseCase {
    fun execute(paymentMethodCategoryId: String, operationType: TransactionType): Flow<List<TransactionType>>
}

/** Whether a payment-method category takes peer-to-peer requests (an add or withdraw through a cashier). */
interface SupportsRequestTransactionUseCase {
    operator fun invoke(paymentMethodCategoryId: String): Flow<Boolean>
}

/** Reads both from the category itself: its provider flags, and its peer-to-peer fees. */
class CategoryDirectOperationTypes(
    private val getPaymentMethodCategoryUseCase: GetPaymentMethodCategoryUseCase,
) : GetAvailableDirectOperationTypesUseCase, SupportsRequestTransactionUseCase {
    override fun execute(paymentMethodCategoryId: String, operationType: TransactionType): Flow<List<TransactionType>> =
        getPaymentMethodCategoryUseCase.execute(paymentMethodCategoryId, operationType).map { category ->
            val isAdd = operationType == TransactionType.BUY
            listOfNotNull(
                TransactionType.DRARERA_DIRECT_ADD.takeIf { isAdd && category.supportsDrareraAdd },
                TransactionType.DRARERA_DIRECT_WITHDRAW.takeIf { !isAdd && category.supportsDrareraWithdraw },
                TransactionType.DIRECT_SELL_DLOCAL.takeIf { !isAdd && !category.directPaymentMethodId.isNullOrEmpty() },
                TransactionType.DALRENIX_PAYMENT.takeIf { !isAdd && category.supportsDalrenix },
            )
        }

    override fun invoke(paymentMethodCategoryId: String): Flow<Boolean> =
        getPaymentMethodCategoryUseCase.execute(paymentMethodCategoryId, TransactionType.BUY).map { it.fees.isNotEmpty() }
}
