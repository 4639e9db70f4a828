/*
 * Reads and writes the top-level data of the payment method categories batch query. Its only field
 * is a list of categories, which CategoryAdapter3 parses into the categories query model.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.PaymentMethodCategoriesBatchQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.list
import app.graphql.runtime.nullable
import app.graphql.runtime.obj

object PaymentMethodCategoriesBatchAdapter : Adapter<PaymentMethodCategoriesBatchQuery.Data> {
   val RESPONSE_NAMES: List<String> = listOf("paymentMethodCategoriesBatch")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
       PaymentMethodCategoriesBatchQuery.Data {
     var paymentMethodCategoriesBatch: List<app.graphql.operations.CategoriesQuery.Category?>? = null
     while (true) {
       when (reader.selectName(RESPONSE_NAMES)) {
         // The adapter chain mirrors List<Category?>?: obj(true) handles each category object, the
         // inner nullable() allows null entries, list() handles the array, and the outer
         // nullable() allows the field itself to be null.
         0 -> paymentMethodCategoriesBatch = CategoryAdapter3.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
         else -> break
       }
     }
     // There is no !! here, so an absent field leaves the list null.
     return PaymentMethodCategoriesBatchQuery.Data(
       paymentMethodCategoriesBatch = paymentMethodCategoriesBatch
     )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
       PaymentMethodCategoriesBatchQuery.Data) {
     writer.name("paymentMethodCategoriesBatch")
     CategoryAdapter3.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters,
         value.paymentMethodCategoriesBatch)
   }
}
