/*
 * Converts the top-level Data of GetPendingCyroTiaMetadataQuery, whose only field is the
 * myOperations list, to and from JSON. Both directions build the same
 * nullable(list(nullable(obj(NetAmountAdapter, false)))) wrapper, so a change to one must be made
 * in the other.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPendingCyroTiaMetadataQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.list
import app.graphql.runtime.nullable
import app.graphql.runtime.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MyOperationsAdapter: Adapter<GetPendingCyroTiaMetadataQuery.Data> {
    val RESPONSE_NAMES = listOf("myOperations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPendingCyroTiaMetadataQuery.Data {
        // Stays null when the response has no myOperations key, and the result cannot tell that
        // apart from an explicit JSON null.
        var myOperations: List<GetPendingCyroTiaMetadataQuery.MyOperation?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nesting mirrors the declared type List<MyOperation?>?: the outer wrapper
                // matches the nullable list and the inner one each nullable element, which
                // NetAmountAdapter decodes.
                0 -> myOperations = nullable(list(
                    nullable(obj(
                        NetAmountAdapter,
                        false
                    ))
                )).fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        return GetPendingCyroTiaMetadataQuery.Data(
            myOperations = myOperations
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPendingCyroTiaMetadataQuery.Data) {
        // The key is written even when myOperations is null.
        writer.name("myOperations")
        nullable(list(
            nullable(obj(
                NetAmountAdapter,
                false
            ))
        )).toJson(writer, customScalarAdapters, value.myOperations)
    }
}
