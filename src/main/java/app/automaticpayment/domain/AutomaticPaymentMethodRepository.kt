package app.automaticpayment.domain

import app.withdraw.payment.AutomaticWithdrawPaymentMethodInstance
import kotlinx.coroutines.flow.Flow

/** The payment method the user's balance is withdrawn to automatically ([app.automaticpayment.repository.AutomaticPaymentMethodRepositoryImpl]). */
interface AutomaticPaymentMethodRepository {
    fun getAutomaticPaymentMethod(): Flow<AutomaticWithdrawPaymentMethodInstance>
}
