/*
 * Maps a commission object holding an optional id and two optional percentages to and from JSON.
 * fromJson stores each value under its index in RESPONSE_NAMES until the reader yields no listed
 * name. It then passes the three values to Commission by position. toJson writes them back in list
 * order. Every field uses a nullable adapter, so neither direction fails because a field is null.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.adapter.PaymentMethod.Commission
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import app.schema.UuidType

/**
 * Adapter for [Commission].
 */
object FeeRateAdapter : Adapter<Commission> {

    /**
     * A field that is absent or JSON null stays null, so the result is built without any not-null
     * check. For example, input with only takerPercentage 0.1 yields Commission(null, 0.1, null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Commission {
        var id: String? = null
        var takerPercentage: Double? = null
        var servicePercentage: Double? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).nullable().fromJson(reader, customScalarAdapters)
                1 -> takerPercentage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> servicePercentage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> return Commission(id, takerPercentage, servicePercentage)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Commission) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).nullable().toJson(writer, customScalarAdapters, value.id)
        writer.name("takerPercentage")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.takerPercentage)
        writer.name("servicePercentage")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.servicePercentage)
    }

    /**
     * The indices 0, 1 and 2 in fromJson depend on this order.
     */
    val RESPONSE_NAMES = listOf("id", "takerPercentage", "servicePercentage")
}
