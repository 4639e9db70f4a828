/*
 * Streams unread chat notifications from a GraphQL query and turns each response into a list of
 * domain models or an exception. Response mapping runs on the IO dispatcher. When the provider
 * also implements ApolloErrorPolicy, both GraphQL errors and thrown exceptions are first checked
 * against its wrap rule. A null result is raised as an error rather than emitted.
 */
package app.chat

import app.chat.mapper.ChatNotificationMapper
import app.chat.model.UnreadChatMessagesNotifications
import app.chat.source.CommonChatRemoteDataSource
import app.error.WrappedException
import app.error2.ErrorListMapper
import app.error2.errorsToInfo
import app.graphql.operations.IncludeMessagesInput
import app.network.ApolloClientProvider
import app.network.ApolloErrorPolicy
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ChatNotificationRepository(
    private val apolloClientProvider: ApolloClientProvider,
) : CommonChatRemoteDataSource {
    override fun observeChatNotifications(
        includeMessages: Boolean,
    ): Flow<List<UnreadChatMessagesNotifications>?> {
        val query = IncludeMessagesInput(
            includeMessages = includeMessages,
        )
        // NetworkOnly skips the normalized cache, so each collection of the flow asks the server
        // again.
        return apolloClientProvider.apolloClient
            .query(query)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()
            .map { response ->
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.shouldWrapError(errorsToInfo(response.errors).message)
                ) {
                    // This check runs before hasErrors, so a matching message yields a
                    // WrappedException without a cause instead of the mapped error list.
                    throw WrappedException()
                }
                if (response.hasErrors()) {
                    throw ErrorListMapper.invoke(response.errors ?: emptyList())
                }
                // Null entries are dropped; missing data or a null list gives null here, which the
                // last map turns into a NullPointerException.
                response.data?.chatNotifications?.mapNotNull { notification ->
                    notification?.let {
                        ChatNotificationMapper.toModel(it)
                    }
                }
            }.flowOn(Dispatchers.IO)
            .catch { throwable ->
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.shouldWrapError(throwable.message)
                ) {
                    // Exceptions thrown in the map above also reach this block, so their messages
                    // are checked against the wrap rule too.
                    throw WrappedException(throwable)
                }
                // Anything the policy does not claim is rethrown unchanged and ends the flow.
                throw throwable
            }.map { notifications ->
                // A missing payload is reported as an error instead of being emitted
                notifications ?: throw NullPointerException("${query.javaClass.simpleName} returned null.")
            }
    }
}
