package payment.methods.repository

import app.payment.CategoryName
import app.payment.PaymentMethodCategory
import app.payment.PaymentMethodCategoryCondition
import kotlinx.coroutines.flow.Flow

/** What a category's form is built from: the category, its children's names (the banks) and its parent condition. */
interface PaymentMethodFormRepository {
    fun getPaymentMethodCategory(paymentMethodCategoryId: String): Flow<PaymentMethodCategory>

    fun getCategoryNames(paymentMethodCategoryId: String): Flow<List<CategoryName>>

    fun getCategoryCondition(paymentMethodCategoryId: String): Flow<PaymentMethodCategoryCondition>
}
