/*
 * Describes the ChatMessages query for one room. RoomCursorInputAdapter writes roomId and the two
 * cursors from the instance, ChatMessagesDataAdapter reads the reply into ChatMessages, and
 * rootField takes its selections from ChatMessagesQuery.__root. id() and name() return the same
 * string.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.ChatMessagesDataAdapter
import app.graphql.adapter3.RoomCursorInputAdapter
import app.query.ChatMessagesQuery
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

/**
 * One page of an operation's chat room: the messages before [lastMessageId] or after [newestMessageId].
 */
data class RoomCursorInput(
    val roomId: String,
    val lastMessageId: Optional<String?> = Optional.Absent,
    val newestMessageId: Optional<String?> = Optional.Absent,
) : Query<RoomCursorInput.ChatMessages> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<ChatMessages> = ChatMessagesDataAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        RoomCursorInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type).selections(ChatMessagesQuery.__root).build()

    /**
     * chatMessages may be null and so may each entry. A message's text, attachment and meta are
     * optional too, while id, userId, isMine and createdAt are not.
     */
    data class ChatMessages(
        val chatMessages: List<ChatMessage?>?,
    ) : Query.Data

    data class ChatMessage(
        val id: String,
        val userId: String,
        val isMine: Boolean,
        val message: String?,
        val attachment: Attachment?,
        val meta: org.json.JSONObject?,
        val createdAt: Date,
    )

    /**
     * urls is held as a raw JSONObject rather than as a typed map.
     */
    data class Attachment(
        val id: String,
        val urls: org.json.JSONObject?,
    )

    companion object {
        const val OPERATION_NAME: String = "ChatMessages"
        /**
         * OPERATION_ID reuses OPERATION_NAME, which is why id() and name() agree.
         */
        const val OPERATION_ID: String = OPERATION_NAME
        /**
         * Both cursors are nullable UUIDs, so sending neither is allowed, and roomId is the only
         * required variable.
         */
        val OPERATION_DOCUMENT: String =
            "query ChatMessages(\$roomId: UUID!, \$lastMessageId: UUID, \$newestMessageId: UUID) { chatMessages(roomId: \$roomId, lastMessageId: \$lastMessageId, newestMessageId: \$newestMessageId) { id userId isMine message attachment { id urls } meta createdAt } }"
    }
}
