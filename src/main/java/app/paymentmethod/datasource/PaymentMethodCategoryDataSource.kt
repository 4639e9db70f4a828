package app.paymentmethod.datasource

import app.payment.PaymentMethodInstanceCategory
import kotlinx.coroutines.flow.Flow

/** A payment-method category with its latest form versions and the user's instances of it. */
interface PaymentMethodCategoryDataSource {
    fun fetchCategory(paymentMethodCategoryId: String, forDeposit: Boolean?): Flow<PaymentMethodInstanceCategory>
}
