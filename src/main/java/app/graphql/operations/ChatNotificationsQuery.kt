/*
 * Fetches chat notifications, each with a message count, an operation id and a list of messages
 * carrying the author's names and avatar. The class supplies the document text, id and name,
 * ChatNotificationsAdapter2 reads the response into Data, and the nested Data, ChatNotification,
 * Message, User, Preferences and Profile classes follow the selection set level by level.
 * rootField builds a "data" root of QueryType whose selections come from
 * app.query.ChatNotificationsQuery.__root.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.ChatNotificationsAdapter2
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Operation
import app.graphql.runtime.QueryOperation
import app.graphql.runtime.obj
import app.schema.QueryType
import java.util.Date
import org.json.JSONObject

class ChatNotificationsQuery : QueryOperation<ChatNotificationsQuery.Data> {
    companion object {
        /**
         * OPERATION_DOCUMENT is a getter rather than a const, so the string is produced on each
         * access; its selection set has the same shape as the data classes below, and a field
         * added to one needs a counterpart in the other.
         */
        val OPERATION_DOCUMENT : kotlin.String
            get() = "query getChatNotifications { chatNotifications { messagesCount operationId messages { id createdAt isMine message meta user { firstName lastName preferences { profile { avatar } } } } } }"
        const val OPERATION_ID : kotlin.String = "9b748e500eaaa54a7a52c3635ff434d476e6cc0b0d211df2422f6e9682573683"
        const val OPERATION_NAME : kotlin.String = "getChatNotifications"
    }

    override fun id(): kotlin.String = OPERATION_ID

    override fun document(): kotlin.String = OPERATION_DOCUMENT

    override fun name(): kotlin.String = OPERATION_NAME

    override fun adapter(): Adapter<app.graphql.operations.ChatNotificationsQuery.Data> = ChatNotificationsAdapter2.obj()

    /**
     * The fully qualified app.query.ChatNotificationsQuery is required because it shares its
     * simple name with this class.
     */
    override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type).selections(app.query.ChatNotificationsQuery.__root).build()

    // The query takes no variables, so there is nothing to write.
    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    }

    // Without variables, any two instances of this query are equal.
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == ChatNotificationsQuery::class.java

    /**
     * Every instance hashes to the same KClass hash, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = ChatNotificationsQuery::class.hashCode()

    data class Data(
        val chatNotifications: List<app.graphql.operations.ChatNotificationsQuery.ChatNotification>?
    ) : Operation.Builder

    /**
     * messagesCount, the messages list and each element in it may all be null, so a count does not
     * promise a list.
     */
    data class ChatNotification(
        val messagesCount: Int?,
        val operationId: kotlin.String,
        val messages: List<app.graphql.operations.ChatNotificationsQuery.Message?>?
    )

    /**
     * createdAt and meta are typed as Date and JSONObject rather than raw JSON values, so turning
     * the response values into these types is left to the adapter and the CustomScalarAdapters it
     * receives; user is non-null while everything inside it may be null.
     */
    data class Message(
        val id: kotlin.String,
        val createdAt: Date,
        val isMine: kotlin.Boolean,
        val message: kotlin.String?,
        val meta: JSONObject?,
        val user: app.graphql.operations.ChatNotificationsQuery.User
    )

    data class User(
        val firstName: kotlin.String?,
        val lastName: kotlin.String?,
        val preferences: app.graphql.operations.ChatNotificationsQuery.Preferences?
    )

    /**
     * Preferences and Profile only lead to avatar, and each level is nullable, so reading it takes
     * a chain such as user.preferences?.profile?.avatar.
     */
    data class Preferences(
        val profile: app.graphql.operations.ChatNotificationsQuery.Profile?
    )

    data class Profile(
        val avatar: kotlin.String?
    )
}
