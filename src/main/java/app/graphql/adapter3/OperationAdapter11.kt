/*
 * Maps the root data of GetMergedOperationDetailsQuery, which is a single nullable operation field
 * whose object content is delegated, in both directions, to OperationDetailsResponseAdapter2.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetMergedOperationDetailsQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * OperationAdapter11 - Wraps base adapter for merged operation query
 *
 * Pattern: Adapters.nullable(Adapters.obj(OperationDetailsResponseAdapter2, true))
 */
object OperationAdapter11 : Adapter<GetMergedOperationDetailsQuery.Data> {

    val RESPONSE_NAMES = listOf("operation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMergedOperationDetailsQuery.Data {
        var operation: GetMergedOperationDetailsQuery.Operation? = null

        // The loop continues only for index 0; when operation is absent, it remains null and Data
        // is still built.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            operation = Adapters.nullable(Adapters.obj(OperationDetailsResponseAdapter2, true)).fromJson(reader, customScalarAdapters)
        }

        return GetMergedOperationDetailsQuery.Data(
            operation = operation
        )
    }

    /**
     * The name is always written; the nullable wrapper is given value.operation even when it is
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMergedOperationDetailsQuery.Data) {
        writer.name("operation")
        Adapters.nullable(Adapters.obj(OperationDetailsResponseAdapter2, true)).toJson(writer, customScalarAdapters, value.operation)
    }
}
