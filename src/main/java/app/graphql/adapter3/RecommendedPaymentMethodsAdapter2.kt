/*
 * Decodes and encodes the Suggested object of GetRecentPaymentMethodsQuery, whose only field is a
 * list of recommended payment methods. Each element is handed to PaymentMethodAdapter3 through an
 * object wrapper created with the flag true, and the same chain is built for both reading and
 * writing.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetRecentPaymentMethodsQuery.RecommendedPaymentMethod as PaymentMethod
import app.graphql.operations.GetRecentPaymentMethodsQuery.Suggested
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RecommendedPaymentMethodsAdapter2 : Adapter<Suggested> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Suggested {
    var recommendedPaymentMethods: List<PaymentMethod?>? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The outer null layer allows the whole list to be null and the inner one allows single
        // entries to be null, so [null] gives a one-element list holding null.
        0 -> recommendedPaymentMethods = Adapters.nullable(
          Adapters.list(
            Adapters.nullable(
              Adapters.obj(
                PaymentMethodAdapter3,
                true
              )
            )
          )
        ).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return Suggested(
      recommendedPaymentMethods = recommendedPaymentMethods,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Suggested) {
    writer.name("recommendedPaymentMethods")
    // The flag passed to obj matches the one in fromJson, so elements are written with the same
    // wrapper they were read with.
    Adapters.nullable(
      Adapters.list(
        Adapters.nullable(
          Adapters.obj(PaymentMethodAdapter3, true)
        )
      )
    ).toJson(writer, customScalarAdapters, value.recommendedPaymentMethods)
  }

  val RESPONSE_NAMES = listOf("recommendedPaymentMethods")
}
