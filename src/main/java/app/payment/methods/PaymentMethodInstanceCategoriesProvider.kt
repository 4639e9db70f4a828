/*
 * Delegates fetchInstanceCategories to PaymentMethodInstanceCategoryRepository and passes the
 * category id and the nullable editing flag unchanged. It returns the repository's flow as is, so
 * fetching and null handling live in the repository.
 */
package app.payment.methods

import payment.methods.repository.PaymentMethodInstanceCategoryRepository
import kotlinx.coroutines.flow.Flow
import app.payment.PaymentMethodInstanceCategory

class PaymentMethodInstanceCategoriesProvider(
    private val paymentMethodInstanceCategoryRepository: PaymentMethodInstanceCategoryRepository
) : AuthResponseData {
    override fun fetchInstanceCategories(
        paymentMethodCategoryId: String,
        isEditingForm: Boolean?
    ): Flow<PaymentMethodInstanceCategory> {
        return paymentMethodInstanceCategoryRepository
            .getPaymentMethodInstanceCategory(paymentMethodCategoryId, isEditingForm)
    }
}
