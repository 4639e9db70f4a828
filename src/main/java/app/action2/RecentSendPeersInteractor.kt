/*
 * Returns the range fetcher's flow for the given start and end, which pass through unchecked.
 */
package app.action2

import app.api3.RangeFetcher
import kotlinx.coroutines.flow.Flow

class RecentSendPeersInteractor(
    private val recentSendPeersRepository: RangeFetcher
) : GetRecentSendPeersUseCase {
    override fun createFlow(start: Int, end: Int): Flow<*> =
        recentSendPeersRepository.fetchRange(start, end)
}
