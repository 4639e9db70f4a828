/*
 * Reads and writes the data object of the add-operation details query. Its only key, operation, is
 * passed to OperationAdapter2 in both directions.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetDrareraDirectAddOperationDetailsQuery
import app.graphql.operations.GetDrareraDirectAddOperationDetailsQuery.Data
import app.graphql.operations.GetDrareraDirectAddOperationDetailsQuery.Operation
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OperationRefAdapter : Adapter<GetDrareraDirectAddOperationDetailsQuery.Data> {
    val RESPONSE_NAMES = listOf(
        "operation"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var data_operation: Operation? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // buffered = true is set on the nested object adapter, the kind of setup needed
                // when a nested adapter rewinds the reader as PaymentMethodAdapter2 does. An
                // absent operation key leaves the field null.
                0 -> data_operation = Adapters.nullable(Adapters.obj(app.graphql.adapter3.OperationAdapter2, buffered = true)).fromJson(reader, customScalarAdapters)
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
        // Written with the same wrapped adapter, buffered flag included, as fromJson, so both
        // directions share one adapter chain.
        Adapters.nullable(Adapters.obj(app.graphql.adapter3.OperationAdapter2, buffered = true)).toJson(writer, customScalarAdapters, value.operation)
    }
}
