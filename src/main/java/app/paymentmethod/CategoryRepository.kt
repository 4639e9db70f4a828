package app.paymentmethod

import app.payment.CategoryName
import app.payment.PaymentMethodCategory
import kotlinx.coroutines.flow.Flow

/** A payment-method category as its form needs it, and the names of its children. */
interface CategoryRepository {
    fun getCategory(paymentMethodCategoryId: String): Flow<PaymentMethodCategory>

    fun getCategoryChildren(paymentMethodCategoryId: String): Flow<List<CategoryName>>
}
