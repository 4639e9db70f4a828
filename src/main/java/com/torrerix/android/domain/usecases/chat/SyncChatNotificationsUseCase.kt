/*
 * Acts as a periodic job that fetches chat notifications from the server and stores them locally,
 * reporting success or failure as a boolean.
 */
package com.torrerix.android.domain.usecases.chat

import com.torrerix.android.domain.repository.chat.ChatNotificationsRepository
import common.catchSessionErrors
import home.PeriodicWorkUseCase
import kotlinx.coroutines.flow.first
import preferences.UserPreferencesDataStoreImpl

class SyncChatNotificationsUseCase(
    private val chatRepository: ChatNotificationsRepository,
    private val sharedPreferences: UserPreferencesDataStoreImpl
) : PeriodicWorkUseCase {
    override suspend fun invoke(): Boolean {
        // runCatching turns any thrown failure into false, including errors passed on by
        // catchSessionErrors or a NoSuchElementException from first() on an empty flow.
        return runCatching {
            chatRepository.getChatNotificationsFromServer().catchSessionErrors(sharedPreferences).first().also { result ->
                chatRepository.updateLocalChatNotifications(result)
            }
        }.isSuccess
    }
}
