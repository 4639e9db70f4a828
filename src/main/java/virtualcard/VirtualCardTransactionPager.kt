/*
 * Builds a paged flow of transactions: the Pager asks the injected factory for each new loader and
 * loads ten items per page.
 */
package virtualcard

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.paging.StringPagingLoader
import kotlinx.coroutines.flow.Flow

class VirtualCardTransactionPager(private val virtualCardTransactionPagingSourceFactory: VirtualCardTransactionPagingSourceFactory) :
    PagingDataProvider {
    private fun newPagingSource(): StringPagingLoader {
        return virtualCardTransactionPagingSourceFactory.createPagingSource()
    }

    override fun getPagingData(): Flow<*> {
        return Pager(
            PagingConfig(pageSize = 10, enablePlaceholders = false)
        ) {
            // A fresh loader is built on every call, since a Pager cannot reuse an invalidated
            // paging source.
            newPagingSource()
        }.flow
    }
}
