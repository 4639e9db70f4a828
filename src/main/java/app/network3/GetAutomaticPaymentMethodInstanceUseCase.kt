package app.network3

import app.withdraw.payment.AutomaticWithdrawPaymentMethodInstance
import kotlinx.coroutines.flow.Flow

/** The payment method the user's balance is withdrawn to automatically; the flow fails while none is chosen. */
interface GetAutomaticPaymentMethodInstanceUseCase {
    operator fun invoke(forceNetwork: Boolean = false): Flow<AutomaticWithdrawPaymentMethodInstance>
}
