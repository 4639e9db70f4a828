/*
 * Converts a Money object, made of a currency part and an untyped amount, between JSON and the
 * Money class. fromJson collects both keys in any order, and toJson writes currency first and
 * amount second.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.CurrencyData.CurrencyFields
import app.graphql.operations.CurrencyData.Money
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MoneyAdapter : Adapter<Money> {
    val RESPONSE_NAMES = listOf("currency", "amount")

    override fun fromJson(reader: JsonReader, ca: CustomScalarAdapters): Money {
        var _currency: CurrencyFields? = null
        // Typed Any?, so the amount is kept as whatever NullableAnyAdapter returns, with no
        // numeric type imposed here.
        var _amount: Any? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The true flag passed to Adapters.obj differs from the other adapters here; read and
                // write must keep the same value.
                0 -> _currency = Adapters.nullable<CurrencyFields>(Adapters.obj(CurrencyDataAdapter3, true)).fromJson(reader, ca)
                1 -> _amount = Adapters.NullableAnyAdapter.fromJson(reader, ca)
                else -> break@loop
            }
        }

        // Both fields are nullable and unchecked, so an empty object {} yields Money(currency =
        // null, amount = null) without error.
        return Money(
                currency = _currency,
                amount = _amount
        )
    }

    override fun toJson(writer: JsonWriter, ca: CustomScalarAdapters, value: Money) {
        writer.name("currency")
        Adapters.nullable<CurrencyFields>(Adapters.obj(CurrencyDataAdapter3, true)).toJson(writer, ca, value.currency)
        writer.name("amount")
        Adapters.NullableAnyAdapter.toJson(writer, ca, value.amount)
    }
}
