/*
 * Reads and writes the ExchangeAmount of GetPrepaidCardQuery, whose withFees and withoutFees
 * fields are both optional and untyped. In both directions each value goes through
 * Adapters.NullableAnyAdapter, so the Kotlin model holds whatever that adapter produces.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetPrepaidCardQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters

object FeesAdapter : Adapter<GetPrepaidCardQuery.ExchangeAmount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPrepaidCardQuery.ExchangeAmount {
        var TmpExchangeAmount_withFees: Any? = null
        var TmpExchangeAmount_withoutFees: Any? = null

        // The label makes break@loop leave the while loop itself, not just the when.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Both fields are read by Adapters.NullableAnyAdapter and kept as Any.
                0 -> TmpExchangeAmount_withFees = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> TmpExchangeAmount_withoutFees = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // There is no !! here, so a field the response leaves out stays null rather than failing
        // the read; an object with only withFees gives withoutFees = null.
        return GetPrepaidCardQuery.ExchangeAmount(
            withFees = TmpExchangeAmount_withFees,
            withoutFees = TmpExchangeAmount_withoutFees
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPrepaidCardQuery.ExchangeAmount) {
        writer.name("withFees")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.withFees)

        writer.name("withoutFees")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.withoutFees)
    }

    /**
     * Index 0 is withFees and index 1 is withoutFees, matching the when branches above.
     */
    val RESPONSE_NAMES: List<String> = listOf("withFees", "withoutFees")
}
