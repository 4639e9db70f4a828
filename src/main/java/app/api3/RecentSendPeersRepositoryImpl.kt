package app.api3

import datasource.RecentSendPeersDataSource

class RecentSendPeersRepositoryImpl(
    private val recentSendPeersDataSource: RecentSendPeersDataSource
): RecentSendPeersRepository {
    /**
     * Limit and offset page the recent recipients and are passed straight through.
     */
    override fun getRecentRecipients(limit: Int, offset: Int) =
        recentSendPeersDataSource.getRecentRecipients(limit, offset)
}
