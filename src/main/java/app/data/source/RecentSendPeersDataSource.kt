package app.data.source

import app.pagination.Page
import kotlinx.coroutines.flow.Flow

/** One page of the peers the user sent to most recently ([app.data.PageFetcher], the RecentSendPeers query). */
interface RecentSendPeersDataSource {
    fun fetchPage(page: Int, perPage: Int): Flow<Page>
}
