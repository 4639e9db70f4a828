package virtualcard

import androidx.paging.PagingData
import app.account.state.VirtualCardTransaction
import app.paging.StringPagingLoader
import kotlinx.coroutines.flow.Flow

/** Makes a new paging source over the virtual card's transactions for each generation of the pager. */
interface VirtualCardTransactionPagingSourceFactory {
    fun createPagingSource(): StringPagingLoader
}

/** The pages of the virtual card's transactions (VirtualCardTransactionPager). */
interface PagingDataProvider {
    fun getPagingData(): Flow<*>

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(): Flow<PagingData<VirtualCardTransaction>> = getPagingData() as Flow<PagingData<VirtualCardTransaction>>
}

/** The pager of the virtual card's transactions under the name its view model gives. */
typealias VirtualCardTransactionsPager = PagingDataProvider
