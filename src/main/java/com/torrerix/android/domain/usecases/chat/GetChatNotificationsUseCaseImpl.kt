/*
 * Serves chat notifications as a flow read from the local cache. Before collection starts, it
 * fetches from the server and caches the result when forced or when the cache is empty. It then
 * emits only non-null cached values, with handleJwtErrors applied.
 */
package com.torrerix.android.domain.usecases.chat

import com.torrerix.android.domain.models.chat.ChatNotificationsResponse
import com.torrerix.android.domain.repository.chat.ChatNotificationsRepository
import com.torrerix.android.utils.handleJwtErrors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart

class GetChatNotificationsUseCaseImpl(
    private val chatRepository: ChatNotificationsRepository,
) : GetChatNotificationsUseCase {
    /**
     * If forceUpdate is false and the cache already holds a value, no server call is made.
     */
    override fun invoke(forceUpdate: Boolean): Flow<ChatNotificationsResponse> {
        return chatRepository.getChatNotificationsFromLocal()
            .onStart {
                // Refresh from the server when forced or when nothing is cached locally
                if (forceUpdate || chatRepository.getChatNotificationsFromLocal().first() == null) {
                    // Only the first server emission is taken. It reaches collectors through the
                    // local flow after being stored, not by being emitted here.
                    chatRepository.getChatNotificationsFromServer().first().also { result ->
                        chatRepository.updateLocalChatNotifications(result)
                    }
                }
            }
            // nothing is passed on until some notifications are kept
            .filterNotNull()
            .handleJwtErrors()
    }
}
