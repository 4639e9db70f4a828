package app.graphql.adapter3

import app.graphql.operations.OperationAmountQuery.Amount
import app.graphql.runtime.AnyAdapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonCodec
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

/**
 * Codec for a single untyped amount value.
 */
object AmountAdapter : JsonCodec<Amount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Amount {
        var amount: Any? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The amount is decoded by AnyAdapter, so its runtime type depends on the JSON
                // value.
                0 -> amount = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing key gives a null amount.
        return Amount(amount)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Amount) {
        writer.name("amount")
        AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
    }

    /**
     * Index 0 in this list is the only name fromJson reads.
     */
    val RESPONSE_NAMES = listOf("amount")
}
