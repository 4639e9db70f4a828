/*
 * Converts the Limits object of FundsDlocalLimitsQuery between JSON and its model. The four limit
 * fields use the nullable Boolean, Int and Double adapters and may be absent or null; only
 * __typename is required. fromJson gathers fields in any order into locals, and toJson writes them
 * back in RESPONSE_NAMES order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.FundsDlocalLimitsQuery
import app.graphql.operations.FundsDlocalLimitsQuery.Limits
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType

object LimitsAdapter2 : Adapter<FundsDlocalLimitsQuery.Limits> {

    /**
     * __typename is last in this list, so its branch is index 4. The list order and the when
     * indexes must change together.
     */
    val RESPONSE_NAMES = listOf("withinLimits", "monthlyLimit", "monthlySellLimit", "userLimit", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Limits {

        var withinLimits: Boolean? = null
        var monthlyLimit: Int? = null
        var monthlySellLimit: Int? = null
        var userLimit: Double? = null
        // This local is named typename, but it is passed to the model's __typename property.
        var typename: String? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> withinLimits = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> monthlyLimit = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> monthlySellLimit = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // userLimit is a Double while the two monthly limits are Ints, so each uses a
                // different adapter. A fractional value such as 1500.5 fits only userLimit.
                3 -> userLimit = Adapters.NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                4 -> typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing __typename makes the !! throw NullPointerException. The other four arguments
        // pass through as read, null included.
        return Limits(withinLimits, monthlyLimit, monthlySellLimit, userLimit, typename!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Limits
    ) {
        writer.name("withinLimits")
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.withinLimits)
        writer.name("monthlyLimit")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.monthlyLimit)
        writer.name("monthlySellLimit")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.monthlySellLimit)
        writer.name("userLimit")
        Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.userLimit)
        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    }
}
