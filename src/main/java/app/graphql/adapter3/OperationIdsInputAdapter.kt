/*
 * Serializes the variables of OperationPaymentMethodQuery, a list of ids and an operationType,
 * while fromJson always throws because the type is input only.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter4.CurrencyIdScalarAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.operations.OperationPaymentMethodQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType

object OperationIdsInputAdapter: Adapter<OperationPaymentMethodQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperationPaymentMethodQuery {
        throw IllegalStateException("Input type used in output position")
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OperationPaymentMethodQuery) {
        writer.name("ids")
        // Adapters.nullable wraps only the element adapter, so entries may be null, while the list
        // itself goes through Adapters.list with no nullable wrapper.
        Adapters.list(Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type))).toJson(writer, customScalarAdapters, value.ids)
        writer.name("operationType")
        // Like ids, this pair is written into an object that the caller has already opened.
        CurrencyIdScalarAdapter.writeValue(writer, customScalarAdapters, value.operationType)
    }
}
