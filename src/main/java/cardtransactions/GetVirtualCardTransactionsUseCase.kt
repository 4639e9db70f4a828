package cardtransactions

import app.account.state.VirtualCardTransaction
import app.pagination.CursorBasedPage
import kotlinx.coroutines.flow.Flow

/**
 * The virtual card's transactions: one page from a cursor (null for the first page) of [page]
 * transactions at most (app.card.usecase.GetVirtualCardTransactionsUseCase).
 */
interface GetVirtualCardTransactionsUseCase {
    fun fetchTransactions(cardId: String?, page: Int): Flow<Result<CursorBasedPage<VirtualCardTransaction>>>

    fun execute(cardId: String?, page: Int) = fetchTransactions(cardId, page)
}
