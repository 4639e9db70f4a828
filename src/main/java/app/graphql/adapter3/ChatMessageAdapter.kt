/*
 * Converts a chat message between JSON and the Message model of RoomCursorInput. fromJson reads
 * fields in whatever order they arrive, matches each name against RESPONSE_NAMES, stores the value
 * in a local, and builds Message once the loop ends. toJson writes the same seven fields back in a
 * fixed order. Scalar fields go through adapters fetched from customScalarAdapters by schema type,
 * so their encoding depends on what that registry returns for UuidType, StringType, JsonType and
 * DateTimeScalar.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.RoomCursorInput.Attachment
import app.graphql.operations.RoomCursorInput.ChatMessage as Message
import app.graphql.runtime.BooleanAdapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.nullable
import app.graphql.runtime.obj
import app.schema.DateTimeScalar
import app.schema.JsonType
import app.schema.StringType
import app.schema.UuidType
import java.util.Date
import org.json.JSONObject

object ChatMessageAdapter : Adapter<Message> {
    /**
     * Order matters because fromJson matches selectName's result by position: "id" is 0 and
     * "createdAt" is 6. Inserting a name here shifts every later case.
     */
    val RESPONSE_NAMES = listOf("id", "userId", "isMine", "message", "attachment", "meta", "createdAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Message {
        var id: String? = null
        var userId: String? = null
        var isMine: Boolean? = null
        var text: String? = null
        var attachment: Attachment? = null
        var meta: JSONObject? = null
        var insertedAt: Date? = null
        // Fields may arrive in any order, and a name seen twice overwrites the earlier value. Any
        // selectName result outside 0–6 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                1 -> userId = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
                2 -> isMine = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> text = nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                4 -> attachment = nullable(obj(UrlsAdapter2)).fromJson(reader, customScalarAdapters)
                5 -> meta = nullable(customScalarAdapters.responseAdapterFor<JSONObject>(JsonType.type)).fromJson(reader, customScalarAdapters)
                6 -> insertedAt = customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // id, userId, isMine and createdAt must have been read. For example, if "createdAt" never
        // arrived, insertedAt is still null and !! throws NullPointerException. message,
        // attachment and meta may stay null.
        return Message(id = id!!, userId = userId!!, isMine = isMine!!, message = text, attachment = attachment, meta = meta, createdAt = insertedAt!!)
    }

    /**
     * Writes only names and values, with no object start or end, so the caller must open and close
     * the surrounding object. Every field's name is written, including those whose value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Message) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
        writer.name("userId")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.userId)
        writer.name("isMine")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isMine)
        writer.name("message")
        nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.message)
        writer.name("attachment")
        nullable(obj(UrlsAdapter2)).toJson(writer, customScalarAdapters, value.attachment)
        writer.name("meta")
        nullable(customScalarAdapters.responseAdapterFor<JSONObject>(JsonType.type)).toJson(writer, customScalarAdapters, value.meta)
        writer.name("createdAt")
        customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type).toJson(writer, customScalarAdapters, value.createdAt)
    }
}
