package com.torrerix.android.domain.usecases.chat

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Removes the chat notifications the app has posted (on log-out, so no other user sees them). */
class ClearChatNotificationsUseCase(private val context: Context) : GetChatUserUseCase {
    override suspend fun invoke() {
        NotificationManagerCompat.from(context).cancelAll()
    }
}
