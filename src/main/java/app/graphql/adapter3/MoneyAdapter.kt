package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.CurrencyData.CurrencyFields
import app.graphql.operations.CurrencyData.Money
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes currency and amount; both stay null when absent.
 */
object MoneyAdapter : b_2<Money> {
    val RESPONSE_NAMES = listOf("currency", "amount")

    override fun fromJson(reader: JsonReader, ca: x_2): Money {
        var _currency: CurrencyFields? = null
        var _amount: Any? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The true flag passed to d_2.c differs from the other adapters here; read and
                // write must keep the same value.
                0 -> _currency = d_2.b<CurrencyFields>(d_2.c(CurrencyDataAdapter3, true)).fromJson(reader, ca)
                // The amount is kept as an untyped value, so its JSON form is passed through
                // without conversion.
                1 -> _amount = d_2.m.fromJson(reader, ca)
                else -> break@loop
            }
        }

        return Money(
                currency = _currency,
                amount = _amount
        )
    }

    override fun toJson(writer: JsonWriter, ca: x_2, value: Money) {
        writer.name("currency")
        d_2.b<CurrencyFields>(d_2.c(CurrencyDataAdapter3, true)).toJson(writer, ca, value.currency)
        writer.name("amount")
        d_2.m.toJson(writer, ca, value.amount)
    }
}
