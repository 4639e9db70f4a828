/*
 * Converts the top-level Data of GetAnyOperationDetailsQuery, which holds one nullable operation,
 * to and from JSON. The operation object itself is delegated to OperationDetailsAdapter9. fromJson
 * and toJson build the same nullable(obj(..., true)) wrapper, so the two directions must be
 * changed together.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetAnyOperationDetailsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.nullable
import app.graphql.runtime.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OperationDataAdapter2: Adapter<GetAnyOperationDetailsQuery.Data> {
    val RESPONSE_NAMES = listOf("operation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAnyOperationDetailsQuery.Data {
        // Left null if the response carries no operation key. If the key appears twice, the later
        // value overwrites the earlier one.
        var operation: GetAnyOperationDetailsQuery.Operation? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> operation = nullable(obj(
                    OperationDetailsAdapter9,
                    true
                )).fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        return GetAnyOperationDetailsQuery.Data(
            operation = operation
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAnyOperationDetailsQuery.Data) {
        // operation is always named, so a null value still produces the key in the output.
        writer.name("operation")
        nullable(obj(
            OperationDetailsAdapter9,
            true
        )).toJson(writer, customScalarAdapters, value.operation)
    }
}
