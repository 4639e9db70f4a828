package com.torrerix.android.data.model.chat

import com.torrerix.android.domain.models.chat.MessageResponse

/** The legacy chat's answer to a sent message: the message as the room keeps it. */
data class CreateChatMessageResponse(val createChatMessage: MessageResponse?)
