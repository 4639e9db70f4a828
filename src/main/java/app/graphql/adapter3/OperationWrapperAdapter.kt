/*
 * Reads and writes the data object of the buy operations query. Its single key, operation, is
 * delegated to OperationDetailsAdapter2 through a buffered object adapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.BuyOperations
import app.graphql.operations.BuyOperations.BuyDetails
import app.graphql.operations.BuyOperations.Data
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OperationWrapperAdapter : Adapter<BuyOperations.Data> {
    val RESPONSE_NAMES = listOf(
        "operation"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        // Holds the parsed BuyDetails and stays null if the response has no operation key.
        var data_operation: BuyDetails? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> data_operation = Adapters.nullable(Adapters.obj(app.graphql.adapter3.OperationDetailsAdapter2, buffered = true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Data(
            operation = data_operation
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data
    ) {
        writer.name("operation")
        // Mirrors the adapter chain in fromJson, buffered flag included; only the name and value
        // are written here.
        Adapters.nullable(Adapters.obj(app.graphql.adapter3.OperationDetailsAdapter2, buffered = true)).toJson(writer, customScalarAdapters, value.operation)
    }
}
