/*
 * Handles the image object of the funds payment methods list query, which has a single urls field
 * kept as an org.json JSONObject. Reading fills the field if it is present and otherwise leaves it
 * null. Writing always emits the urls name and hands the value to the same scalar adapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.FundsPaymentMethodsListQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.nullable
import app.schema.JsonType
import org.json.JSONObject

/**
 * Reads the "urls" field through whatever adapter is registered for the JSON custom scalar, typed
 * as JSONObject.
 */
object UrlsAdapter3 : Adapter<FundsPaymentMethodsListQuery.Image> {
   val RESPONSE_NAMES: List<String> = listOf("urls")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
       FundsPaymentMethodsListQuery.Image {
     var urls: JSONObject? = null
     while (true) {
       when (reader.selectName(RESPONSE_NAMES)) {
         // The registered JSON scalar adapter is wrapped in nullable() so that a null urls value
         // fits the JSONObject? type.
         0 -> urls = customScalarAdapters.responseAdapterFor<JSONObject>(JsonType.type).nullable().fromJson(reader, customScalarAdapters)
         else -> break
       }
     }
     return FundsPaymentMethodsListQuery.Image(
       urls = urls
     )
   }

   override fun toJson(
     writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
     value: FundsPaymentMethodsListQuery.Image
   ) {
     writer.name("urls")
     customScalarAdapters.responseAdapterFor<JSONObject>(JsonType.type).nullable().toJson(writer, customScalarAdapters, value.urls)
   }
}
