package app.payment.operation

import app.payment.PaymentMethodInstance
import kotlinx.coroutines.flow.Flow

/** The user's payment-method instance [puri] of the category [categoryId] (a third party's when [isThirdParty]). */
fun interface PaymentMethodInstanceSource {
    operator fun invoke(categoryId: String, puri: String, isThirdParty: Boolean): Flow<PaymentMethodInstance?>
}
