/*
 * Turns a chat-notification message object into ChatNotificationMessage and back. Custom scalars
 * are resolved through customScalarAdapters: id through the UUID scalar into a String, createdAt
 * through the date-time scalar into java.util.Date, and meta through the JSON scalar into
 * org.json.JSONObject. The sender is a nested object handled by UserProfileAdapter4. fromJson
 * accepts fields in any order and checks the required ones at the end; toJson writes all six names
 * in list order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.ChatNotificationsQuery.Message as ChatNotificationMessage
import app.graphql.operations.ChatNotificationsQuery.User as ChatNotificationUser
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.DateTimeScalar
import app.schema.JsonType
import app.schema.StringType
import app.schema.UuidType
import java.util.Date

object MessageAdapter2 : Adapter<ChatNotificationMessage> {

    val RESPONSE_NAMES = listOf("id", "createdAt", "isMine", "message", "meta", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatNotificationMessage {

        var id: String? = null
        var createdAt: Date? = null
        var isMine: Boolean? = null
        var message: String? = null
        var meta: org.json.JSONObject? = null
        var user: ChatNotificationUser? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The UUID scalar is read into a plain String, so the model holds id as text.
                0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                1 -> createdAt = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type).fromJson(reader, customScalarAdapters)
                // isMine uses BooleanAdapter with no nullable wrapper, so the value is expected to
                // be present and non-null.
                2 -> isMine = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> message = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                // meta is optional, and when present its value is handed to the adapter registered
                // for the JSON scalar.
                4 -> meta = Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).fromJson(reader, customScalarAdapters)
                // user is required and is read as a nested object through UserProfileAdapter4,
                // wrapped by Adapters.obj.
                5 -> user = Adapters.obj(UserProfileAdapter4).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id, createdAt, isMine and user must all have appeared, or the matching !! throws
        // NullPointerException. message and meta may stay null.
        return ChatNotificationMessage(id!!, createdAt!!, isMine!!, message, meta, user!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChatNotificationMessage
    ) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("createdAt")
        // createdAt is written by the same date-time scalar adapter that is used to read it in
        // fromJson.
        customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type).toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("isMine")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isMine)
        writer.name("message")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.message)
        writer.name("meta")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).toJson(writer, customScalarAdapters, value.meta)
        writer.name("user")
        Adapters.obj(UserProfileAdapter4).toJson(writer, customScalarAdapters, value.user)
    }
}
