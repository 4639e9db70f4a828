package com.torrerix.android.data.model.chat

/**
 * The chat notifications under the name the legacy screens use: the device's form of `chatNotifications`
 * (`ChatViewModel` maps the query's data to it with `app.chat.mapper.toChatNotificationsResponse`).
 */
typealias ChatNotificationsData = com.torrerix.android.domain.models.chat.ChatNotificationsResponse
