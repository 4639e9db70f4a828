/*
 * Reports whether any chat or inbox notifications exist by mapping the observed list to a boolean,
 * passing false so a server refresh is not forced.
 */
package com.torrerix.android.domain.usecases.chat

import home.NotificationsFlowProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ChatNotificationsFlowProvider(
    private val getNotificationsUseCase: ObserveChatNotificationsUseCase
) : NotificationsFlowProvider {
    override fun invoke(): Flow<Boolean> {
        return getNotificationsUseCase(false).map { it.isNotEmpty() }
    }
}
