/*
 * Reads and writes the top-level Data of GetValridorDirectAddOperationDetailsQuery by delegating
 * the operation object to ValridorDirectAddOperationAdapter, passing the same true flag to obj
 * when reading and when writing.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetValridorDirectAddOperationDetailsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

/**
 * Top-level data of GetValridorDirectAddOperationDetailsQuery; its one field, operation, may be
 * null.
 */
object OperationResultAdapter : Adapter<GetValridorDirectAddOperationDetailsQuery.Data> {
    val RESPONSE_NAMES = listOf("operation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetValridorDirectAddOperationDetailsQuery.Data {
        var operation: GetValridorDirectAddOperationDetailsQuery.Operation? = null
        // If the operation key never appears before selectName returns something other than 0,
        // operation stays null, so a missing key and an explicit JSON null both give
        // Data(operation = null).
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> operation = Adapters.nullable(Adapters.obj(ValridorDirectAddOperationAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetValridorDirectAddOperationDetailsQuery.Data(
                operation = operation
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetValridorDirectAddOperationDetailsQuery.Data) {
        // The key is written even when operation is null.
        writer.name("operation")
        Adapters.nullable(Adapters.obj(ValridorDirectAddOperationAdapter, true)).toJson(writer, customScalarAdapters, value.operation)
    }
}
