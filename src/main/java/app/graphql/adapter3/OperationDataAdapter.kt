package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.MessageData.Data
import app.graphql.operations.MessageData.MessageFields
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the "operation" field, which stays null when the response omits it.
 */
object OperationDataAdapter : b_2<Data> {
    val RESPONSE_NAMES = listOf("operation")

    override fun fromJson(reader: JsonReader, ca: x_2): Data {
        var _operation: MessageFields? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is the position of "operation" in RESPONSE_NAMES.
                0 -> _operation = d_2.b(d_2.c(MessageFieldsAdapter, false)).fromJson(reader, ca)
                else -> break
            }
        }

        return Data(operation = _operation)
    }

    override fun toJson(writer: JsonWriter, ca: x_2, value: Data) {
        writer.name("operation")
        // Writes the key even when the value is null.
        d_2.b(d_2.c(MessageFieldsAdapter, false)).toJson(writer, ca, value.operation)
    }
}
