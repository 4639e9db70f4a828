/*
 * Loads a payment by id from one of two data sources and returns the result unchanged:
 * fetchPrimary reads a purchase and fetchSecondary reads an enterprise pay-in.
 */
package app.fetch

import app.purchase.GetEnterprisePayinDataSource
import app.purchase.GetPurchaseDataSource

class GetPaymentRepositoryImpl(
    private val getPurchaseDataSource: GetPurchaseDataSource,
    private val getEnterprisePayinDataSource: GetEnterprisePayinDataSource
): SecondaryFetcher {
    override fun fetchPrimary(id: String) = getPurchaseDataSource.execute(id)

    override fun fetchSecondary(id: String) = getEnterprisePayinDataSource.execute(id)
}
