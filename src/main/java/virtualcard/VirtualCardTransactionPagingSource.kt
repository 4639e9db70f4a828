/*
 * Loads string-keyed pages in either direction by passing the key and count to the same
 * CodeSubmitter call.
 */
package virtualcard

import app.card.gateway.CodeSubmitter
import app.paging.StringPagingLoader
import kotlinx.coroutines.flow.first

class VirtualCardTransactionPagingSource(private val virtualCardTransactionsRepository: CodeSubmitter) : StringPagingLoader() {

    /**
     * first() suspends until the first emission and then cancels the flow; an empty flow throws
     * NoSuchElementException.
     */
    override suspend fun loadForward(key: String?, count: Int) =
        virtualCardTransactionsRepository.submitCode(key, count).first()

    override suspend fun loadBackward(key: String?, count: Int) =
        virtualCardTransactionsRepository.submitCode(key, count).first()
}
