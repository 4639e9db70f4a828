/*
 * Reads a payment object whose extra fields come from an inline fragment on Payments__Purchase.
 * fromJson first finds __typename, then, only if that type matches the fragment, rewinds and lets
 * PaymentAdapter read the whole object again; toJson writes __typename and, when the fragment is
 * set, PaymentAdapter's fields into the same object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPaymentOperationDetailsQuery
import app.schema.StringType
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object InlinePurchaseFragmentAdapter : Adapter<GetPaymentOperationDetailsQuery.Payment> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         GetPaymentOperationDetailsQuery.Payment {
      var __typename: String? = null
      while (true) {
         // Only __typename is selected; other fields are skipped, and the else branch runs once
         // the object is exhausted.
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
            else -> {
               // Without __typename the fragment condition cannot be checked, so a missing field
               // fails here with a message.
               if (__typename == null) {
                  throw IllegalStateException("__typename was not found")
               }
               val onPayments__Purchase =
                  if (possibleTypes("Payments__Purchase").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                     reader.rewind()
                     PaymentAdapter.fromJson(reader, customScalarAdapters)
                  } else {
                     null
                  }

               return GetPaymentOperationDetailsQuery.Payment(
                  __typename = __typename,
                  onPayments__Purchase = onPayments__Purchase
               )
            }
         }
      }
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPaymentOperationDetailsQuery.Payment
   ) {
      writer.name("__typename")
      customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)

      // Inline fragment
      if (value.onPayments__Purchase != null) {
         PaymentAdapter.toJson(writer, customScalarAdapters, value.onPayments__Purchase)
      }
   }

   val RESPONSE_NAMES: List<String> = listOf("__typename")
}
