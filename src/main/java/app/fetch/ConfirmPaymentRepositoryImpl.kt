/*
 * Sends a confirmation, with the id and an optional second value, to one of two data sources.
 * Unlike the cancel and get repositories, the primary call here goes to the enterprise pay-in
 * source and the secondary call to the purchase source.
 */
package app.fetch

import app.purchase.ConfirmEnterprisePayinDataSource
import app.purchase.ConfirmPurchaseDataSource

class ConfirmPaymentRepositoryImpl(
    private val confirmPurchaseDataSource: ConfirmPurchaseDataSource,
    private val confirmEnterprisePayinDataSource: ConfirmEnterprisePayinDataSource
): PairFetcher {
    override fun fetchPrimaryPair(id: String, second: String?) = confirmEnterprisePayinDataSource.execute(id, second)

    override fun fetchSecondaryPair(id: String, second: String?) = confirmPurchaseDataSource.execute(id, second)
}
