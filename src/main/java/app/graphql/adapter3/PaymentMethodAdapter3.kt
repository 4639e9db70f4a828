/*
 * Decodes and encodes a recommended payment method of GetRecentPaymentMethodsQuery, pairing its
 * __typename with the fields that PaymentMethodResponseAdapter reads from the same JSON object.
 * fromJson reads __typename on a first pass, rewinds, and hands the whole object to the fragment
 * adapter, so the reader must be able to rewind. toJson writes __typename first and then lets the
 * fragment adapter append its own fields inside the same object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.PaymentMethodResponseAdapter
import app.graphql.operations.GetRecentPaymentMethodsQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaymentMethodAdapter3 : Adapter<GetRecentPaymentMethodsQuery.RecommendedPaymentMethod> {
   val RESPONSE_NAMES = listOf("__typename")
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecentPaymentMethodsQuery.RecommendedPaymentMethod {
      var __typename: kotlin.String? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // Go back to the start of the object so the fragment adapter reads the same fields
      reader.rewind()
      val paymentMethod = PaymentMethodResponseAdapter.fromJson(reader, customScalarAdapters)

      return GetRecentPaymentMethodsQuery.RecommendedPaymentMethod(
         __typename = __typename!!,
         paymentMethod = paymentMethod
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecentPaymentMethodsQuery.RecommendedPaymentMethod) {
      writer.name("__typename")
         customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
      // No object is opened here, so PaymentMethodResponseAdapter's fields land in the same object
      // that holds __typename.
      PaymentMethodResponseAdapter.toJson(writer, customScalarAdapters, value.paymentMethod)
   }
}
