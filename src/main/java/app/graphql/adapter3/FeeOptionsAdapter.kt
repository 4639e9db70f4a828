/*
 * Carries the two fee amounts of a prepaid card rate object between JSON and the query model.
 * fromJson fills both fields by name, and toJson writes withFees then withoutFees, each through
 * the same adapter used for reading.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.PrepaidCardRateQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps the fee pair as untyped values. Adapters.NullableAnyAdapter yields Any?, so callers must cast whatever JSON type
 * arrives.
 */
object FeeOptionsAdapter : Adapter<PrepaidCardRateQuery.ExchangeAmount> {
    val RESPONSE_NAMES = listOf("withFees", "withoutFees")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrepaidCardRateQuery.ExchangeAmount {
        var withFees: Any? = null
        var withoutFees: Any? = null
        // Neither field is required: a missing name leaves its variable null, and that null is
        // passed on with no error, unlike the !! checks used for required fields.
        while (true) {
            val _condition = reader.selectName(RESPONSE_NAMES)
            when (_condition) {
                0 -> withFees = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> withoutFees = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Passed by position, so the constructor's first parameter receives withFees and the
        // second withoutFees.
        return PrepaidCardRateQuery.ExchangeAmount(withFees, withoutFees)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrepaidCardRateQuery.ExchangeAmount) {
        writer.name("withFees")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.withFees)
        writer.name("withoutFees")
        Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.withoutFees)
    }
}
