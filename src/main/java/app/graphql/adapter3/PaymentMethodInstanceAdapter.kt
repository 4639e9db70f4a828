/*
 * Builds BuyOperations.MakerPaymentMethod from JSON in two passes: the first looks only for
 * __typename, the second rewinds and lets InstanceAdapter read the full object into
 * operationPaymentMethodInstance. Writing puts __typename and then InstanceAdapter's fields into
 * one flat object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.InstanceAdapter
import app.graphql.operations.BuyOperations
import app.schema.StringType
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaymentMethodInstanceAdapter : Adapter<BuyOperations.MakerPaymentMethod> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyOperations.MakerPaymentMethod {
      var __typename: String? = null
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
            else -> {
               // The fragment reads the same object again from its start
               reader.rewind()
               // Reached once the first pass has scanned every field; fields other than __typename
               // were skipped there and are read here.
               val operationPaymentMethodInstance = InstanceAdapter.fromJson(reader, customScalarAdapters)
               // __typename is required; if it never appeared, the !! throws.
               return BuyOperations.MakerPaymentMethod(
                  __typename = __typename!!,
                  operationPaymentMethodInstance = operationPaymentMethodInstance
               )
            }
         }
      }
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BuyOperations.MakerPaymentMethod) {
      // toJson writes fields only; the caller opens and closes the enclosing object.
      writer.name("__typename")
      customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
      InstanceAdapter.toJson(writer, customScalarAdapters, value.operationPaymentMethodInstance)
   }

   val RESPONSE_NAMES: List<String> = listOf("__typename")
}
