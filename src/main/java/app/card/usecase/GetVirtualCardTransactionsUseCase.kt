/*
 * Fetches one page of transactions through submitCode and wraps each emitted CardTransactions in
 * Result.success. An exception thrown by that flow is not wrapped and reaches the collector.
 */
package app.card.usecase

import app.card.gateway.CodeSubmitter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class GetVirtualCardTransactionsUseCase(
    private val virtualCardTransactionsRepository: CodeSubmitter,
) : VirtualCardTransactionsSource {
    override fun fetchTransactions(
        cardId: String?,
        page: Int,
    ): Flow<Result<CardTransactions>> = virtualCardTransactionsRepository.submitCode(cardId, page).map { Result.success(it) }
}
