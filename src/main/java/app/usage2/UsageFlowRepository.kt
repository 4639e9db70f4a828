/*
 * Serves the WalletSource wallet stream by passing first-operation usage through from the injected
 * data source.
 */
package app.usage2

import app.usage.source.UsageDataSource

class UsageFlowRepository(
    private val firstOperationUsageDataSource: UsageDataSource,
) : WalletSource {
    override fun fetchWallet() = firstOperationUsageDataSource.observeFirstOperationUsage()
}
