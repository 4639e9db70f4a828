package com.torrerix.android.data.mapper.chat

import com.torrerix.android.data.model.chat.ChatNotificationsData

/** How many chat messages of the operation [operationId] wait unread (none for an operation without notifications). */
fun ChatNotificationsData.getNotifications(operationId: String?): Int =
    chatNotifications.filter { it.operationId == operationId }.sumOf { it.messagesCount }
