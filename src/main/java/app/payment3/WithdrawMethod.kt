/*
 * Models a withdraw choice as one of two cases, each supplying a category id.
 */
package app.payment3

import app.payment.PaymentMethodInstance

sealed interface WithdrawMethod {
    val categoryId: String?

    data class Instance(val paymentMethodInstance: PaymentMethodInstance) : WithdrawMethod {
        // Read once at construction, and null when the instance has no category.
        override val categoryId: String? = paymentMethodInstance.category?.id
    }

    data class DrareraDirectWithdraw(override val categoryId: String) : WithdrawMethod
}
