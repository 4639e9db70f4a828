/*
 * Reads chat notifications either from the server or from the local copy, and writes a server
 * response locally through a suspend call. It also streams lists of CleverTap notifications as
 * updates.
 */
package com.torrerix.android.domain.repository.chat;

import com.torrerix.android.domain.models.chat.ChatNotificationsResponse;
import com.torrerix.android.services.push.ClevertapNotification;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface ChatNotificationsRepository {

    Flow<ChatNotificationsResponse> getChatNotificationsFromServer();

    Object updateLocalChatNotifications(ChatNotificationsResponse chatNotificationsResponse, Continuation<? super Unit> $completion);

    Flow<ChatNotificationsResponse> getChatNotificationsFromLocal();

    Flow<List<ClevertapNotification>> getChatNotificationUpdates();
}
