package app.api3

import kotlinx.coroutines.flow.Flow

/** The users the user sent to lately, paged, as `RecentSendPeersRepositoryImpl` hands them on. */
interface RecentSendPeersRepository {
    fun getRecentRecipients(limit: Int, offset: Int): Flow<DataResponse>
}
