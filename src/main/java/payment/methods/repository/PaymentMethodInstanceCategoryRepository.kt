package payment.methods.repository

import app.payment.PaymentMethodInstance
import app.payment.PaymentMethodInstanceCategory
import kotlinx.coroutines.flow.Flow

/** The instances kept on this device only (transient ones) and a category with the user's instances of it. */
interface PaymentMethodInstanceCategoryRepository {
    fun getTransientInstances(): Flow<List<PaymentMethodInstance>>

    suspend fun storeTransientInstance(paymentMethodInstance: PaymentMethodInstance)

    suspend fun clearTransientInstances()

    fun getPaymentMethodInstanceCategory(paymentMethodCategoryId: String, clearSessionCache: Boolean?): Flow<PaymentMethodInstanceCategory>

    /** The instances this repository holds beside a category's (the add flow looks an instance up in both). */
    fun getAllPaymentMethodInstances(): Flow<List<PaymentMethodInstance>>
}
