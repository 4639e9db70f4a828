/*
 * Clears cached chat notifications by handing null to the repository's local update, leaving the
 * cache empty so a later non-forced get can trigger a server refetch.
 */
package com.torrerix.android.domain.usecases.chat

import com.torrerix.android.domain.repository.chat.ChatNotificationsRepository

class ClearChatNotificationsUseCaseImpl(
    private val chatRepository: ChatNotificationsRepository,
) : ClearChatNotificationsUseCase {
    override suspend operator fun invoke() {
        chatRepository.updateLocalChatNotifications(null)
    }
}
