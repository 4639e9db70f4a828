/*
 * Keeps the payment method categories that pass the filter for the operation type, in their input
 * order. For buy, an item is kept when isNotP2PPlatform() is true. For sell, it is kept when
 * shouldHideDrareraWithdraw(meUser) is true. Any other type keeps every item.
 */
package app.category

import app.domain.enums.TransactionType
import app.payment.PaymentMethodCategory2
import app.paymentmethod.util.isNotP2PPlatform
import app.paymentmethod.util.shouldHideDrareraWithdraw
import com.torrerix.android.common.domain.model.me.MeUser

class CategoryFilterImpl: TransactionListMapper {
    override fun mapTransactions(
        meUser: MeUser,
        operationType: TransactionType,
        categories: List<PaymentMethodCategory2>
    ): List<PaymentMethodCategory2> {
        val result = mutableListOf<PaymentMethodCategory2>()
        for (item in categories) {
            // Buy is tested before sell, so a type that reports both gets the buy rule.
            val keep = when {
                operationType.isBuy() -> item.isNotP2PPlatform()
                operationType.isSell() -> item.shouldHideDrareraWithdraw(meUser)
                else -> true
            }
            if (keep) result.add(item)
        }
        return result
    }
}
