/*
 * Immutable chat message; message, attachment and meta may each be null, while the rest are
 * required.
 */
package app.operations

import java.util.Date

data class ChatMessage(
    val id: String,
    val userId: String,
    val isMine: Boolean,
    val message: String?,
    val attachment: Attachment?,
    val meta: org.json.JSONObject?,
    val createdAt: Date,
    val isAdmin: Boolean
) {

    /**
     * Holds an id and a map from string keys to URL strings.
     */
    data class Attachment(
        val id: String,
        val urls: Map<String, String>
    )
}
