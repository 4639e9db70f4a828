package app.payment.methods

import app.payment.PaymentMethodInstanceCategory
import kotlinx.coroutines.flow.Flow

/**
 * A payment-method category by its id with its form versions and the user's instances of it (the limited-US
 * instances step); [isThirdParty] picks the third parties' instances (false: the user's own).
 */
fun interface GetPaymentMethodInstanceCategoryUseCase {
    operator fun invoke(paymentMethodCategoryId: String, isThirdParty: Boolean?): Flow<PaymentMethodInstanceCategory>
}
