/*
 * Supplies the pager with a new paging source on each request, all of them sharing the one
 * injected CodeSubmitter.
 */
package virtualcard

import app.card.gateway.CodeSubmitter
import app.paging.StringPagingLoader

class VirtualCardTransactionPagingSourceFactoryImpl(private val virtualCardTransactionsRepository: CodeSubmitter) :
    VirtualCardTransactionPagingSourceFactory {
    override fun createPagingSource(): StringPagingLoader {
        return VirtualCardTransactionPagingSource(virtualCardTransactionsRepository)
    }
}
