/*
 * Exposes chat notifications as a Flow built from ChatNotificationsQuery on the Apollo client. The
 * NetworkOnly fetch policy means cached results are never served. flowOn moves the upstream work
 * onto Dispatchers.IO.
 */
package data.remote

import app.graphql.operations.ChatNotificationsQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import network.ApolloClientProvider

class ApolloQueryRepository(
    private val apolloClientProvider: ApolloClientProvider,
) : ChatNotificationRemoteDataSource {
    /**
     * provide() is called on every invocation, but the returned Flow is cold, so the network
     * request runs only when a collector subscribes.
     */
    override fun getChatNotifications() =
        apolloClientProvider.provide().query(
            ChatNotificationsQuery(),
        ).fetchPolicy(FetchPolicy.NetworkOnly).toFlow()
            .flowOn(
                Dispatchers.IO,
            )
}
