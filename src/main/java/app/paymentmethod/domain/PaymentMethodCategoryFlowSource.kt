package app.paymentmethod.domain

import app.payment.PaymentMethodCategoryCondition
import kotlinx.coroutines.flow.Flow

/** A category's id with its parent (and whether the parent lets the user pick the bank). */
interface PaymentMethodCategoryFlowSource {
    fun fetchCategory(paymentMethodCategoryId: String): Flow<PaymentMethodCategoryCondition>
}
