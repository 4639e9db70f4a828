/*
 * Turns a payment method instance object into its model by taking __typename in a first pass and
 * then parsing the whole object again with AccountAdapter as the funds payment method instance
 * fragment. The two reads share one reader, so the rewind between them is required. toJson writes
 * __typename and then the fragment fields into the object the caller opened.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.AccountAdapter
import app.graphql.operations.MyPaymentMethodInstancesQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType

object FundsPaymentMethodInstanceAdapter : Adapter<MyPaymentMethodInstancesQuery.MyPaymentMethodsInstance> {
   val RESPONSE_NAMES: List<String> = listOf("__typename")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
       MyPaymentMethodInstancesQuery.MyPaymentMethodsInstance {
     var __typename: String? = null
     while (true) {
       when (reader.selectName(RESPONSE_NAMES)) {
         // __typename is read through whatever adapter is registered for the schema String type,
         // not through a fixed string adapter.
         0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
         else -> break
       }
     }
     reader.rewind()
     val fundsPaymentMethodInstanceFragment = AccountAdapter.fromJson(reader, customScalarAdapters)
     return MyPaymentMethodInstancesQuery.MyPaymentMethodsInstance(
       __typename = __typename!!,
       fundsPaymentMethodInstanceFragment = fundsPaymentMethodInstanceFragment
     )
   }

   override fun toJson(
     writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
     value: MyPaymentMethodInstancesQuery.MyPaymentMethodsInstance
   ) {
     writer.name("__typename")
     customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
     AccountAdapter.toJson(writer, customScalarAdapters, value.fundsPaymentMethodInstanceFragment)
   }
}
