package datasource

import app.withdraw.payment.AutomaticWithdrawPaymentMethodInstance
import kotlinx.coroutines.flow.Flow

/**
 * The automatic withdraw method as the device keeps it.
 */
interface CardScreenState {
    fun getAutomaticPaymentMethod(): Flow<AutomaticWithdrawPaymentMethodInstance?>

    suspend fun saveAutomaticPaymentMethod(instance: AutomaticWithdrawPaymentMethodInstance)
}
