/*
 * Implements RangeFetcher by passing limit and offset unchanged to the recent send peers source's
 * fetchPage.
 */
package app.api3

import app.data.source.RecentSendPeersDataSource

class RecentSendPeersRepositoryImpl(
    private val recentSendPeersDataSource: RecentSendPeersDataSource
): RangeFetcher {
    override fun fetchRange(limit: Int, offset: Int) =
        recentSendPeersDataSource.fetchPage(limit, offset)
}
