/*
 * Reads the payment method instance attached to an operation in the benefits query. A first pass
 * takes __typename, then the reader is rewound and InstanceAdapter parses the same object into the
 * fragment. Serialization writes __typename and then lets InstanceAdapter add its fields to the
 * same object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.InstanceAdapter
import app.graphql.operations.BenefitsQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType

object OperationPaymentMethodInstanceAdapter : Adapter<BenefitsQuery.OperationPaymentMethodInstance> {
   val RESPONSE_NAMES: List<String> = listOf("__typename")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
       BenefitsQuery.OperationPaymentMethodInstance {
     var __typename: String? = null
     while (true) {
       when (reader.selectName(RESPONSE_NAMES)) {
         0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
         else -> break
       }
     }
     // Without this rewind, InstanceAdapter would begin where the __typename loop stopped and miss
     // earlier fields.
     reader.rewind()
     val operationPaymentMethodInstance = InstanceAdapter.fromJson(reader, customScalarAdapters)
     // A response lacking __typename throws NullPointerException here.
     return BenefitsQuery.OperationPaymentMethodInstance(
       __typename = __typename!!,
       operationPaymentMethodInstance = operationPaymentMethodInstance
     )
   }

   override fun toJson(
     writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
     value: BenefitsQuery.OperationPaymentMethodInstance
   ) {
     writer.name("__typename")
     customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
     InstanceAdapter.toJson(writer, customScalarAdapters, value.operationPaymentMethodInstance)
   }
}
