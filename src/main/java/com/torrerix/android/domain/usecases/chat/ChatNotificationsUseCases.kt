package com.torrerix.android.domain.usecases.chat

import kotlinx.coroutines.flow.Flow

/** The signed-in user's unread chat notifications (one per operation with new messages). */
fun interface ObserveChatNotificationsUseCase {
    operator fun invoke(): Flow<List<Any>>
}

/** The same notifications fetched again; the home polls it while it shows. */
fun interface GetChatNotificationsUseCase {
    operator fun invoke(staysInSync: Boolean): Flow<List<Any>>
}
