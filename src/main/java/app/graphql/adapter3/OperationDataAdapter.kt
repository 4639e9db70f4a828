/*
 * Converts the Data root, which holds one optional operation field, and delegates the operation
 * object to MessageFieldsAdapter when reading and writing.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.MessageData.Data
import app.graphql.operations.MessageData.MessageFields
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OperationDataAdapter : Adapter<Data> {
    val RESPONSE_NAMES = listOf("operation")

    override fun fromJson(reader: JsonReader, ca: CustomScalarAdapters): Data {
        // Left null when operation is missing or null; Data is still built, so callers must handle
        // a null operation.
        var _operation: MessageFields? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _operation = Adapters.nullable(Adapters.obj(MessageFieldsAdapter, false)).fromJson(reader, ca)
                else -> break
            }
        }

        return Data(operation = _operation)
    }

    override fun toJson(writer: JsonWriter, ca: CustomScalarAdapters, value: Data) {
        // The name is written before the value on every call, even when value.operation is null,
        // and the null case is left to the nullable wrapper.
        writer.name("operation")
        Adapters.nullable(Adapters.obj(MessageFieldsAdapter, false)).toJson(writer, ca, value.operation)
    }
}
