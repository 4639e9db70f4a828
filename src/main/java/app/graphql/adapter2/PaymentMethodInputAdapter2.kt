/*
 * Writes the single variable of SaveRecentPaymentMethodMutation, paymentMethodId, into the request
 * JSON. The adapter cannot parse, and fromJson always throws IllegalStateException.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.SaveRecentPaymentMethodMutation
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaymentMethodInputAdapter2 : Adapter<SaveRecentPaymentMethodMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveRecentPaymentMethodMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SaveRecentPaymentMethodMutation,
  ) {
    writer.name("paymentMethodId")
    // paymentMethodId is always written, through whatever adapter customScalarAdapters returns for
    // StringType.
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.paymentMethodId)
  }
}
