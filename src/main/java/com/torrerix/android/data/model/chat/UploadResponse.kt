package com.torrerix.android.data.model.chat

/** [details] The legacy chat's uploaded attachment (written from `ChatViewModel`): its id, which a message then names. */
data class UploadResponse(val id: String)
