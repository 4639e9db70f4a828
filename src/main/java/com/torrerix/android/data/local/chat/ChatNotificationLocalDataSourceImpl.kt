/*
 * Persists the latest chat notifications response as a JSON string under one DataStore preferences
 * key and reads it back as a flow. Saving null deletes the key. Reading yields null when the key
 * is absent or its JSON can't be parsed.
 */
package com.torrerix.android.data.local.chat

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.base.dataStore
import com.torrerix.android.domain.models.chat.ChatNotificationsResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import datasource.ChatNotificationLocalDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ChatNotificationLocalDataSourceImpl(private val context: Context) : ChatNotificationLocalDataSource {
    companion object {
        private val chatNotificationsKey = stringPreferencesKey("chat_notifications_key")
    }

    override suspend fun saveChatNotifications(chatNotificationsResponse: ChatNotificationsResponse?) {
        context.dataStore.edit { preferences ->
            if (chatNotificationsResponse == null)
                preferences.remove(chatNotificationsKey)
            else {
                val moshi = Gson()
                preferences[chatNotificationsKey] = moshi.toJson(chatNotificationsResponse)
            }
        }
    }

    /**
     * The mapping runs again on each DataStore update and re-parses the stored string every time.
     */
    override fun getChatNotifications(): Flow<ChatNotificationsResponse?> = context.dataStore.data.map { preferences ->
        val notifications = preferences[chatNotificationsKey]
        notifications?.let {
            try {
                val moshi = Gson()
                // The TypeToken hands Gson the target type for deserialization.
                val type = object : TypeToken<ChatNotificationsResponse>() {}.type
                moshi.fromJson<ChatNotificationsResponse>(it, type)
            } catch (e: Throwable) {
                null
            }
        }
    }
}
