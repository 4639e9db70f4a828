package com.torrerix.android.data.repository.chat

import app.apollo.AuthApolloClientManager
import app.error.HandledException
import app.graphql.operations.ChatNotificationsQuery
import app.graphql.operations.RoomCursorInput
import app.mapper2.toFileResult
import app.message.handler.FileUpload
import app.message.handler.MessageHandler
import app.mutations.CreateChatMessageMutation
import app.mutations.UploadAttachmentMutation
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The legacy chat's backend: an operation's room (its id is the
 * room's), a page of its messages before a message or the newest page, a new message, an uploaded attachment, and
 * the chat notifications; each as the operation's response through the shared signed-in client.
 */
class ChatRepository {

    fun getChatNotifications(): Flow<ApolloResponse<ChatNotificationsQuery.Data>> = AuthApolloClientManager
        .client()
        .query(ChatNotificationsQuery())
        .fetchPolicy(FetchPolicy.NetworkOnly)
        .toFlow()
        .flowOn(Dispatchers.IO)

    /** The page of messages older than [cursor] (the oldest message shown), or the newest page when there is none. */
    fun getChatMessages(roomId: String, cursor: String?): Flow<ApolloResponse<RoomCursorInput.ChatMessages>> =
        AuthApolloClientManager
            .client()
            .query(RoomCursorInput(roomId = roomId, lastMessageId = Optional.presentIfNotNull(cursor)))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()
            .flowOn(Dispatchers.IO)

    fun getLatestChatMessages(roomId: String): Flow<ApolloResponse<RoomCursorInput.ChatMessages>> =
        getChatMessages(roomId, null)

    fun createChatMessage(roomId: String, message: String?, attachment: String?): Flow<ApolloResponse<CreateChatMessageMutation.Data>> =
        AuthApolloClientManager
            .client()
            .mutation(
                CreateChatMessageMutation(
                    roomId = roomId,
                    message = Optional.present(message),
                    attachmentId = Optional.present(attachment)
                )
            )
            .toFlow()
            .flowOn(Dispatchers.IO)

    /** Uploads a picked file for the chat; a file that can't be read fails the flow. */
    fun uploadFile(file: FileUpload): Flow<ApolloResponse<UploadAttachmentMutation.Data>> {
        val upload = file.toFileResult()
            ?: return flow { throw HandledException(messageHandler = MessageHandler(codeOrLocizeMsg = "INVALID_FILENAME")) }
        return AuthApolloClientManager
            .client()
            .mutation(UploadAttachmentMutation(file = upload, service = "chat"))
            .toFlow()
            .flowOn(Dispatchers.IO)
    }
}
