/*
 * Converts a fee entry, with an optional id, amount, taker amount and type, between JSON and Fee.
 * fromJson stores each value under its index in RESPONSE_NAMES and builds the Fee once the reader
 * yields no listed name. toJson writes the four fields back in that order. Every field goes
 * through a nullable adapter, so a partial or empty object still decodes and an all-null Fee still
 * encodes.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.adapter.PaymentMethod.Fee
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import app.schema.StringType
import app.schema.UuidType

/**
 * Adapter for [Fee].
 */
object TransactionAmountAdapter : Adapter<Fee> {

    /**
     * No field is required. For example, input with amount 2.5 and type null decodes to Fee(id =
     * null, amount = 2.5, takerAmount = null, type = null). An object with none of the names
     * decodes to a Fee with every field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Fee {
        var id: String? = null
        var amount: Double? = null
        var takerAmount: Double? = null
        var type: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).nullable().fromJson(reader, customScalarAdapters)
                1 -> amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> takerAmount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                3 -> type =
                    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(reader, customScalarAdapters)

                else -> return Fee(
                    id = id,
                    amount = amount,
                    takerAmount = takerAmount,
                    type = type
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Fee) {
        writer.name("id")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).nullable().toJson(writer, customScalarAdapters, value.id)
        writer.name("amount")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("takerAmount")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.takerAmount)
        writer.name("type")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(writer, customScalarAdapters, value.type)
    }

    /**
     * The positions 0 to 3 are the branch numbers in fromJson, so inserting a name in the middle
     * shifts every later field.
     */
    val RESPONSE_NAMES = listOf("id", "amount", "takerAmount", "type")
}
