package com.torrerix.android.data.model.chat

/** The legacy chat's uploaded attachment: its id, which a message then names. */
data class UploadResponse(val id: String)
