package datasource

import app.api3.DataResponse
import kotlinx.coroutines.flow.Flow

/** The remote source of the users the user sent to lately (`app.api3.RecentSendPeersRepositoryImpl`). */
interface RecentSendPeersDataSource {
    fun getRecentRecipients(limit: Int, offset: Int): Flow<DataResponse>
}
