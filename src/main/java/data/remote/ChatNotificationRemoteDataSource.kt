package data.remote

import app.graphql.operations.ChatNotificationsQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow

/** The signed-in user's chat notifications as the backend answers them, a new request on each collection. */
interface ChatNotificationRemoteDataSource {
    fun getChatNotifications(): Flow<ApolloResponse<ChatNotificationsQuery.Data>>
}
