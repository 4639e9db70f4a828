package app.paymentmethod.datasource

import app.payment.PaymentMethodInstanceCategory
import kotlinx.coroutines.flow.Flow

/** A payment-method category with its latest form versions and the user's instances of it. */
interface PaymentMethodCategoryDataSource {
    fun fetchCategory(paymentMethodCategoryId: String, forDeposit: Boolean?): Flow<PaymentMethodInstanceCategory>

    /** The category by its id alone, as [payment.methods.repository.PaymentMethodInfoByIdRepository] reads it. */
    fun getPaymentMethodInfo(paymentMethodCategoryId: String): Flow<PaymentMethodInstanceCategory> =
        fetchCategory(paymentMethodCategoryId, null)
}
