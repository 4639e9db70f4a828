package payment.methods.repository

import app.payment.PaymentMethodInstance
import kotlinx.coroutines.flow.Flow

/** The signed-in user's payment-method instances: one by puri, a page of them, and deletion by puri. */
interface MyPaymentMethodsRepository {
    fun getPaymentMethodInstanceByPuri(puri: String): Flow<PaymentMethodInstance>

    fun getMyPaymentMethodInstances(isActive: Boolean?, isDirect: Boolean?, limit: Int, offset: Int): Flow<List<PaymentMethodInstance>>

    /** Emits whether the backend removed the instance. */
    fun deletePaymentMethodByPuri(puri: String): Flow<Boolean>
}
