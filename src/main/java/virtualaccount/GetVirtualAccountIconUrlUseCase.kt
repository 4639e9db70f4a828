/*
 * Resolves a provider's icon URL from its virtual-account-deposit payment method category.
 */
package virtualaccount

import app.domain.enums.TransactionType
import app.payment.methods.GetPaymentMethodCategoryUseCase
import kotlinx.coroutines.flow.firstOrNull

/**
 * The icon of a virtual-account deposit's payment method category.
 */
class GetVirtualAccountIconUrlUseCase(private val getPaymentMethodCategoryUseCase: GetPaymentMethodCategoryUseCase) {
    /**
     * Reads only the first emission and stops collecting after it; null if the flow ends without
     * emitting.
     */
    suspend operator fun invoke(providerId: String): String? =
        getPaymentMethodCategoryUseCase(providerId, TransactionType.VIRTUAL_ACCOUNT_ADD).firstOrNull()?.imageUrl
}
