/*
 * Describes the getChatNotificationsWithMessages query. IncludeMessagesInputAdapter writes
 * includeMessages as the variable, ChatNotificationsAdapter reads the reply into
 * ChatNotificationsData, and rootField takes its selections from ChatNotificationsQuery.__root.
 * The Boolean flag decides whether each notification entry brings its messages along.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.ChatNotificationsAdapter
import app.graphql.adapter3.IncludeMessagesInputAdapter
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date
import org.json.JSONObject

/**
 * The chat notifications query under the name its caller (`app.chat.ChatNotificationRepository`) and its adapters
 * give it: per operation, the count of unanswered messages and, when [includeMessages] holds, the messages (the
 * selections of `app.query.ChatNotificationsQuery`, `messages` under `@include(if: $includeMessages)`).
 */
data class IncludeMessagesInput(
    val includeMessages: Boolean,
) : Query<IncludeMessagesInput.ChatNotificationsData> {
    data class ChatNotificationsData(val chatNotifications: List<Messages?>?) : Query.Data

    /**
     * messages is nullable, so an entry can be represented without its messages when the query
     * goes out with includeMessages false.
     */
    data class Messages(
        val messagesCount: Int?,
        val operationId: String,
        val messages: List<Message?>?,
    )

    /**
     * meta is held as a raw JSONObject and createdAt as a Date; how both are parsed is up to
     * ChatNotificationsAdapter.
     */
    data class Message(
        val message: String?,
        val meta: JSONObject?,
        val isMine: Boolean,
        val attachment: Id?,
        val createdAt: Date,
    )

    data class Id(val id: String)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        IncludeMessagesInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<ChatNotificationsData> = ChatNotificationsAdapter.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type).selections(app.query.ChatNotificationsQuery.__root).build()

    companion object {
        const val OPERATION_ID: String = "b5accc1ae01489bb89f1b8f650acd1caff066279c8d7c0f4834c88d4852bc733"
        const val OPERATION_NAME: String = "getChatNotificationsWithMessages"
        // The document gives $includeMessages a default of false. With true, each notification
        // also selects messages with message, meta, isMine, attachment id and createdAt.
        val OPERATION_DOCUMENT: String
            get() = "query getChatNotificationsWithMessages(\$includeMessages: Boolean! = false) { chatNotifications { messagesCount operationId messages @include(if: \$includeMessages) { message meta isMine attachment { id } createdAt } } }"
    }
}
