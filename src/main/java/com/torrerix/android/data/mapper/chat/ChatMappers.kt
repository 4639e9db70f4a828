/*
 * Maps the legacy chat's GraphQL results (a room's messages, a created message, an uploaded
 * attachment) into the response models the chat screen reads. Fields the operations do not carry
 * get fixed values: UserResponse.toNotAvailable(), isAdmin false, and
 * AttachmentResponse.notAvailable() when a message has no attachment. Missing attachment URLs
 * become an empty JSONObject. A null input gives null from the messages and upload mappers, and
 * null entries in the message list are dropped.
 */
package com.torrerix.android.data.mapper.chat

import app.graphql.operations.RoomCursorInput
import app.mutations.CreateChatMessageMutation
import app.mutations.UploadAttachmentMutation
import com.torrerix.android.data.model.chat.CreateChatMessageResponse
import com.torrerix.android.data.model.chat.UploadResponse
import com.torrerix.android.domain.models.chat.AttachmentResponse
import com.torrerix.android.domain.models.chat.ChatMessagesResponse
import com.torrerix.android.domain.models.chat.MessageResponse
import com.torrerix.android.domain.models.fragments.UserResponse
import org.json.JSONObject

/*
 * The legacy chat's responses as its screen reads them. What the
 * operations do not read stays "not available" (`MessageResponse`'s own placeholders; an attachment id "NA" marks a
 * text-only message).
 */

fun RoomCursorInput.ChatMessages?.toChatMessagesResponse(): ChatMessagesResponse? = this?.let { data ->
    ChatMessagesResponse(
        data.chatMessages.orEmpty().filterNotNull().map { message ->
            MessageResponse(
                id = message.id,
                userId = message.userId,
                createdAt = message.createdAt,
                isMine = message.isMine,
                message = message.message.orEmpty(),
                user = UserResponse.toNotAvailable(),
                attachment = message.attachment?.let { AttachmentResponse(it.id, it.urls ?: JSONObject()) }
                    ?: AttachmentResponse.notAvailable(),
                isAdmin = false,
            )
        }
    )
}

/**
 * A message the user just created is treated as the user's own, so isMine is true and userId is
 * the placeholder "NA". A null createChatMessage gives a response wrapping null.
 */
fun CreateChatMessageMutation.Data.toCreateChatMessageResponse() = CreateChatMessageResponse(
    createChatMessage?.let { created ->
        MessageResponse(
            id = created.id,
            userId = "NA",
            createdAt = created.createdAt,
            isMine = true,
            message = created.message.orEmpty(),
            user = UserResponse.toNotAvailable(),
            attachment = created.attachment?.let { AttachmentResponse(it.id, it.urls ?: JSONObject()) }
                ?: AttachmentResponse.notAvailable(),
            isAdmin = false,
        )
    }
)

/**
 * Null when the data or its attachment is absent; only the attachment id is kept.
 */
fun UploadAttachmentMutation.Data?.toUploadResponse(): UploadResponse? = this?.attachment?.let { UploadResponse(it.id) }
