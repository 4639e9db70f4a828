/*
 * Describes the MessageData query with a hand-written adapter. serializeVariables writes idOrHash
 * straight to the writer, DataAdapter reads the operation object into MessageFields, and toJson
 * writes the same six fields back. rootField carries no selections, so the field set is fixed only
 * by the document and by this adapter. adapter() wraps DataAdapter with Apollo's obj(), which
 * opens and closes the outer data object around the adapter's calls.
 */
package app.graphql.operations

import app.graphql.members.*
import app.schema.OperationsStatus
import app.schema.OperationsType
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * One operation's current status, type and side.
 */
data class MessageData(
    val idOrHash: String,
) : Query<MessageData.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The name must match $idOrHash in the document. The value is written as a plain string,
        // without a scalar adapter.
        writer.name("idOrHash")
        writer.value(idOrHash)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).build()

    data class Data(
        val operation: MessageFields?,
    ) : Query.Data

    data class MessageFields(
        val __typename: String,
        val id: String,
        val hash: String,
        val operationType: OperationsType?,
        val status: OperationsStatus?,
        val isMine: Boolean?,
    )

    private object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var operation: MessageFields? = null
            // Only "operation" is read; every other key has its value skipped, so the reader stays
            // lined up on the next name.
            while (reader.hasNext()) {
                // A null operation is consumed with nextNull and leaves operation null. Otherwise
                // readFields opens the nested object itself.
                when (reader.nextName()) {
                    "operation" -> operation = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else readFields(reader)
                    else -> reader.skipValue()
                }
            }
            return Data(operation)
        }

        private fun readFields(reader: JsonReader): MessageFields {
            // The three strings start out empty rather than null, so an absent or null __typename,
            // id or hash comes out as an empty string in MessageFields.
            var typename = ""
            var id = ""
            var hash = ""
            var operationType: OperationsType? = null
            var status: OperationsStatus? = null
            var isMine: Boolean? = null
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                // A null value is consumed and skipped, so the field keeps its start value: empty
                // for the strings, null for the rest.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.nextNull()
                    continue
                }
                // The enum strings pass through orEmpty before safeValueOf, so that call never
                // gets a null; isMine is read as a plain Boolean.
                when (name) {
                    "__typename" -> typename = reader.nextString().orEmpty()
                    "id" -> id = reader.nextString().orEmpty()
                    "hash" -> hash = reader.nextString().orEmpty()
                    "operationType" -> operationType = OperationsType.safeValueOf(reader.nextString().orEmpty())
                    "status" -> status = OperationsStatus.safeValueOf(reader.nextString().orEmpty())
                    "isMine" -> isMine = reader.nextBoolean()
                    else -> reader.skipValue()
                }
            }
            // endObject closes the operation object that beginObject opened above, which leaves
            // the reader at the next key of data.
            reader.endObject()
            return MessageFields(typename, id, hash, operationType, status, isMine)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("operation")
            val fields = value.operation
            // A null operation is written as JSON null and nothing more.
            if (fields == null) {
                writer.nullValue()
                return
            }
            writer.beginObject()
            writer.name("__typename").value(fields.__typename)
            writer.name("id").value(fields.id)
            writer.name("hash").value(fields.hash)
            // Each nullable field writes its value, or JSON null when unset, and the enums are
            // written through their rawValue, so the written object holds all six keys.
            writer.name("operationType").apply { fields.operationType?.let { value(it.rawValue) } ?: nullValue() }
            writer.name("status").apply { fields.status?.let { value(it.rawValue) } ?: nullValue() }
            writer.name("isMine").apply { fields.isMine?.let { value(it) } ?: nullValue() }
            writer.endObject()
        }
    }

    companion object {
        const val OPERATION_ID: String = "ce24d7db3015d869666ea3ee2f2eb271ddb7f3ce1c0c647a03d57500e7c2f435"

        const val OPERATION_NAME: String = "MessageData"

        val OPERATION_DOCUMENT: String
            get() = "query MessageData(\$idOrHash: String!) { operation(idOrHash: \$idOrHash) { __typename id hash operationType status isMine } }"
    }
}
