package datasource

import com.torrerix.android.domain.models.chat.ChatNotificationsResponse
import kotlinx.coroutines.flow.Flow

/** The last chat notifications kept on the device. */
interface ChatNotificationLocalDataSource {
    suspend fun saveChatNotifications(chatNotificationsResponse: ChatNotificationsResponse?)

    fun getChatNotifications(): Flow<ChatNotificationsResponse?>
}
