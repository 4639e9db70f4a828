/*
 * Sends a cancellation by id to one of two data sources and returns the result unchanged:
 * fetchPrimary cancels a purchase and fetchSecondary cancels an enterprise pay-in.
 */
package app.fetch

import app.purchase.CancelEnterprisePayinDataSource
import app.purchase.CancelPurchaseDataSource

class CancelPaymentRepositoryImpl(
    private val cancelPurchaseDataSource: CancelPurchaseDataSource,
    private val cancelEnterprisePayinDataSource: CancelEnterprisePayinDataSource
): StringFetcher {
    override fun fetchPrimary(id: String) = cancelPurchaseDataSource.execute(id)

    override fun fetchSecondary(id: String) = cancelEnterprisePayinDataSource.execute(id)
}
