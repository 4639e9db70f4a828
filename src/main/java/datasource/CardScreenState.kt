package datasource

import app.withdraw.payment.AutomaticWithdrawPaymentMethodInstance
import kotlinx.coroutines.flow.Flow

/**
 * Written from its implementation (features/addwithdraw/data/remote/ellalia/LocalAutomaticWithdrawPaymentMethodDataSourceImpl):
 * the automatic withdraw method as the device keeps it.
 */
interface CardScreenState {
    fun getAutomaticPaymentMethod(): Flow<AutomaticWithdrawPaymentMethodInstance?>

    suspend fun saveAutomaticPaymentMethod(instance: AutomaticWithdrawPaymentMethodInstance)
}
