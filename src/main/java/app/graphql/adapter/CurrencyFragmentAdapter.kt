/*
 * Builds the currency part of a payment method version in two passes over the same JSON object.
 * The first pass picks out __typename; the reader is then rewound, and CurrencyAdapter2 parses the
 * whole object again into currencyData. toJson writes both parts into the one object.
 */
package app.graphql.adapter

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * ObjectAdapter to serialize/deserialize [FundsPaymentMethodInstance.Currency]
 */
object CurrencyFragmentAdapter: Adapter<FundsPaymentMethodInstance.Currency> {
  /**
   * Field positions in this list are what reader.selectName returns, so the when branches below depend on
   * this order.
   */
  val RESPONSE_NAMES = listOf(
    "__typename",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FundsPaymentMethodInstance.Currency {
    var __typename: kotlin.String? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // rewind moves the reader back to the start of the current object, so CurrencyAdapter2 sees
    // every field, including those this loop did not match. ItemAdapter2 passes true to
    // Adapters.obj when it wraps this adapter.
    reader.rewind()
    val currencyData = CurrencyAdapter2.fromJson(reader, customScalarAdapters)
    return FundsPaymentMethodInstance.Currency(
          __typename = __typename!!,
          currencyData = currencyData
        )
  }

  /**
   * currencyData gets no key of its own: CurrencyAdapter2 writes its fields straight after
   * __typename into the same object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FundsPaymentMethodInstance.Currency) {
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
    CurrencyAdapter2.toJson(writer, customScalarAdapters, value.currencyData)
  }
}
