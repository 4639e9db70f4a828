package app.payment.methods

import app.payment.PaymentMethodInstanceCategory
import kotlinx.coroutines.flow.Flow

/**
 * The instance categories of a payment method category; isEditingForm is handed on as given.
 */
interface AuthResponseData {
    fun fetchInstanceCategories(paymentMethodCategoryId: String, isEditingForm: Boolean?): Flow<PaymentMethodInstanceCategory>
}
