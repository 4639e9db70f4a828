/*
 * Covers three operations, each backed by its own source: fetching one instance by puri, listing
 * the user's instances a page at a time, and deleting by puri.
 */
package payment.methods.repository

import payment.methods.datasource.PaymentMethodInstanceSource
import payment.methods.datasource.PaymentMethodsRepository
import payment.methods.datasource.RemotePaymentMethodSource

class PaymentMethodInstanceRepository(
    private val myPaymentMethodInstancesDataSource: PaymentMethodsRepository,
    private val getPaymentMethodInstanceByPuriDataSource: PaymentMethodInstanceSource,
    private val deletePaymentMethodByPuriDataSource: RemotePaymentMethodSource
) : MyPaymentMethodsRepository {
    override fun getPaymentMethodInstanceByPuri(puri: String) =
        getPaymentMethodInstanceByPuriDataSource.fetchPaymentMethodInstance(puri)

    /**
     * The repository takes isActive before isDirect, but the source receives isDirect first.
     * Swapping these positions would mix up the two filters. limit and offset pass through
     * unchanged.
     */
    override fun getMyPaymentMethodInstances(isActive: Boolean?, isDirect: Boolean?, limit: Int, offset: Int) =
        myPaymentMethodInstancesDataSource.fetchPaymentMethods(isDirect, isActive, limit, offset)

    override fun deletePaymentMethodByPuri(puri: String) = deletePaymentMethodByPuriDataSource.fetch(puri)
}
