/*
 * Reads BuyOperations.RateInfo in two passes over the same object. The first pass reads only
 * __typename; then, after reader.rewind(), FeeBreakdownAdapter reads the whole object again for
 * the fee details. toJson writes __typename and then lets FeeBreakdownAdapter append its fields,
 * so this adapter opens no object of its own.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.FeeBreakdownAdapter
import app.graphql.operations.BuyOperations
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

object TypenameRateInfoAdapter : Adapter<BuyOperations.RateInfo> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): BuyOperations.RateInfo {
        var __typename: String? = null
        buffer@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type)
                    .fromJson(reader, customScalarAdapters)
                else -> break@buffer
            }
        }
        // Rewind so the fragment adapter reads the same object again
        reader.rewind()
        // This runs for every RateInfo with no type condition, so the fee fields are always parsed
        // from the rewound object.
        val rateInfo = FeeBreakdownAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename throws NullPointerException here, after FeeBreakdownAdapter has
        // already parsed the fee details.
        return BuyOperations.RateInfo(
            __typename = __typename!!,
            rateInfo = rateInfo
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BuyOperations.RateInfo
    ) {
        writer.name("__typename")
            .also { customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename) }
        FeeBreakdownAdapter.toJson(writer, customScalarAdapters, value.rateInfo)
    }
}
