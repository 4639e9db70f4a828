/*
 * Fetches one page of virtual card transactions for a card by delegating to the data source's
 * history flow.
 */
package app.card.gateway

import app.card.datasource.VirtualCardTransactionsDataSource
import app.account.state.VirtualCardTransaction
import app.pagination.CursorBasedPage
import kotlinx.coroutines.flow.Flow

public class VirtualCardTransactionsRepositoryImpl public constructor(
    private val virtualCardTransactionsDataSource: VirtualCardTransactionsDataSource,
) : VirtualCardTransactionsRepository {

    /**
     * cardId may be null and pageNo is passed through unchecked; emissions may be null rather than
     * a page.
     */
    override fun submitCode(cardId: String?,
            pageNo: Int): Flow<CursorBasedPage<VirtualCardTransaction>?> =
        virtualCardTransactionsDataSource.getHistoryFlow(cardId, pageNo)
}
