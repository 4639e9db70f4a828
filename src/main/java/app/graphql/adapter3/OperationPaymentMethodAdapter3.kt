/*
 * Builds the taker payment method of the merged operation details query from two passes over one
 * JSON object. The first pass picks out __typename. After rewind, the second pass hands the object
 * to InstanceAdapter for the fragment fields. toJson mirrors this: it writes __typename, then lets
 * InstanceAdapter add its pairs to the same open object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.InstanceAdapter
import app.graphql.operations.GetMergedOperationDetailsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

object OperationPaymentMethodAdapter3:
      Adapter<GetMergedOperationDetailsQuery.TakerPaymentMethod> {
   val RESPONSE_NAMES = listOf("__typename")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         GetMergedOperationDetailsQuery.TakerPaymentMethod {
      var __typename: String? = null
      // A missing __typename is only caught at the !! below, as a NullPointerException raised
      // after InstanceAdapter has already run.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
         __typename =
            customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
      }
      // Read the same object again for the fragment fields
      reader.rewind()
      val operationPaymentMethodInstance = InstanceAdapter.fromJson(reader, customScalarAdapters)
      return GetMergedOperationDetailsQuery.TakerPaymentMethod(__typename = __typename!!,
            operationPaymentMethodInstance = operationPaymentMethodInstance)
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetMergedOperationDetailsQuery.TakerPaymentMethod,
   ) {
      writer.name("__typename")
      customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters,
            value.__typename)
      InstanceAdapter.toJson(writer, customScalarAdapters, value.operationPaymentMethodInstance)
   }
}
