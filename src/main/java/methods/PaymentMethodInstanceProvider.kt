package methods

import app.payment.PaymentMethodInstance
import kotlinx.coroutines.flow.Flow

/**
 * The user's accounts of the payment-method category [largePuri] (the conversion's accounts step): the most the
 * category allows (null when it names none) and the accounts; [isDetails] asks for third parties' accounts, [isDirect]
 * for the category's direct operations.
 */
fun interface PaymentMethodInstanceProvider {
    fun execute(largePuri: String, isDetails: Boolean, isDirect: Boolean): Flow<Pair<Int?, List<PaymentMethodInstance>>>
}
