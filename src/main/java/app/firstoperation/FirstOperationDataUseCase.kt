/*
 * Returns the wallet source's flow typed as first-usage data; the cast is unchecked, so element
 * types are not verified here.
 */
package app.firstoperation

import app.usage2.WalletSource
import app.usage.FirstUserUsageData
import kotlinx.coroutines.flow.Flow

class FirstOperationDataUseCase(private val firstUserOperationRepository: WalletSource) : NoArgAction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Flow<FirstUserUsageData> = firstUserOperationRepository.fetchWallet() as Flow<FirstUserUsageData>
}
