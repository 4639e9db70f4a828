/*
 * Combines a category source with a local source of transient instances held on the device.
 * Transient instances are observed, stored and cleared through the local source. Category lookups
 * go to the other source with the caller's clearSessionCache flag.
 */
package payment.methods.repository

import app.payment.PaymentMethodInstance
import payment.methods.datasource.LocalTransientPaymentMethodInstanceDataSource
import payment.methods.datasource.PaymentMethodCategoryDataSource

class PaymentMethodInstanceCategoryRepository2(
    private val paymentMethodInstanceCategoryDataSource: PaymentMethodCategoryDataSource,
    private val localTransientPaymentMethodInstanceDataSource: LocalTransientPaymentMethodInstanceDataSource
) : PaymentMethodInstanceCategoryRepository {

    /**
     * Returns the local source's observed config as the stream of transient instances.
     */
    override fun getTransientInstances() =
        localTransientPaymentMethodInstanceDataSource.observeConfig()

    override suspend fun storeTransientInstance(paymentMethodInstance: PaymentMethodInstance) =
        localTransientPaymentMethodInstanceDataSource.updateConfig(paymentMethodInstance)

    /**
     * Clearing delegates to the local source's loadConfig.
     */
    override suspend fun clearTransientInstances() =
        localTransientPaymentMethodInstanceDataSource.loadConfig()

    override fun getPaymentMethodInstanceCategory(paymentMethodCategoryId: String, clearSessionCache: Boolean?) =
        paymentMethodInstanceCategoryDataSource.fetchCategory(paymentMethodCategoryId, clearSessionCache)

    /** The instances held on this device (the transient ones); the stored ones come with their category. */
    override fun getAllPaymentMethodInstances() = getTransientInstances()
}
