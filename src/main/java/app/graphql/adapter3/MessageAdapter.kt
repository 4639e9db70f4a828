/*
 * Converts IncludeMessagesInput.Message to and from JSON. A message has a text message, a JSON
 * meta object, an isMine flag, an optional attachment parsed by IdOnlyAdapter and a createdAt
 * date. fromJson fills one local per field as names arrive and then builds the Message, requiring
 * isMine and createdAt. toJson writes all five names in list order, using the same adapter for
 * each field as reading does.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.IncludeMessagesInput
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.DateTimeScalar
import app.schema.JsonType
import app.schema.StringType
import org.json.JSONObject as c_2
import java.util.Date

object MessageAdapter : Adapter<IncludeMessagesInput.Message> {
    /**
     * Branch numbers in fromJson are the positions in this list; for example "attachment" is 3 and
     * "createdAt" is 4.
     */
    val RESPONSE_NAMES: List<String> = listOf("message", "meta", "isMine", "attachment",
        "createdAt")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): IncludeMessagesInput.Message {
        var message: String? = null
        // c_2 is the import alias for org.json.JSONObject, the type the JsonType scalar adapter is
        // asked for below.
        var meta: c_2? = null
        var isMine: Boolean? = null
        var attachment: IncludeMessagesInput.Id? = null
        var createdAt: Date? = null
        buffer@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> message = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))
                    .fromJson(reader, customScalarAdapters)
                1 -> meta = Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type)).fromJson(reader, customScalarAdapters)
                // BooleanAdapter has no nullable wrapper here, unlike message and meta above,
                // which matches the non-null isMine in the built Message.
                2 -> isMine = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> attachment = Adapters.nullable(
                    Adapters.obj(IdOnlyAdapter, false)).fromJson(reader, customScalarAdapters)
                // createdAt is read through the DateTimeScalar adapter with no nullable wrapper,
                // which matches the non-null createdAt in the built Message.
                4 -> createdAt = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type).fromJson(reader, customScalarAdapters)
                else -> break@buffer
            }
        }

        // If isMine or createdAt never appeared in the object, the !! checks throw
        // NullPointerException and no Message is built.
        return IncludeMessagesInput.Message(
            message = message,
            meta = meta,
            isMine = isMine!!,
            attachment = attachment,
            createdAt = createdAt!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IncludeMessagesInput.Message
    ) {
        writer.name("message")
            .also { Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))
                .apply { toJson(writer, customScalarAdapters, value.message) } }
        writer.name("meta")
            .also { Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type))
                .apply { toJson(writer, customScalarAdapters, value.meta) } }
        writer.name("isMine")
            .also { Adapters.BooleanAdapter.apply { toJson(writer, customScalarAdapters, value.isMine) } }
        writer.name("attachment")
            .also { Adapters.nullable(
                Adapters.obj(IdOnlyAdapter, false)).apply { toJson(writer, customScalarAdapters, value.attachment) } }
        writer.name("createdAt")
            .also { customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type).toJson(writer, customScalarAdapters, value.createdAt) }
    }
}
