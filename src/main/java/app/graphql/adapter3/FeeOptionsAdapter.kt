package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.PrepaidCardRateQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps the fee pair as untyped values. d_2.m yields Any?, so callers must cast whatever JSON type
 * arrives.
 */
object FeeOptionsAdapter : b_2<PrepaidCardRateQuery.ExchangeAmount> {
    val RESPONSE_NAMES = listOf("withFees", "withoutFees")
    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): PrepaidCardRateQuery.ExchangeAmount {
        var withFees: Any? = null
        var withoutFees: Any? = null
        // If a key is absent, that field stays null, and the constructor accepts it without any
        // check.
        while (true) {
            val _condition = reader.selectName(RESPONSE_NAMES)
            when (_condition) {
                0 -> withFees = d_2.m.fromJson(reader, customScalarAdapters)
                1 -> withoutFees = d_2.m.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PrepaidCardRateQuery.ExchangeAmount(withFees, withoutFees)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: PrepaidCardRateQuery.ExchangeAmount) {
        // The key order matches RESPONSE_NAMES. Both keys are always written, even when null.
        writer.name("withFees")
        d_2.m.toJson(writer, customScalarAdapters, value.withFees)
        writer.name("withoutFees")
        d_2.m.toJson(writer, customScalarAdapters, value.withoutFees)
    }
}
