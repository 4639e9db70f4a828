/*
 * Converts the Data root of the recent payment methods query between JSON and
 * GetRecentPaymentMethodsData. Its only field is the nullable suggested object, and
 * RecommendedPaymentMethodsAdapter2 reads and writes that object.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetRecentPaymentMethodsQuery.Data as GetRecentPaymentMethodsData
import app.graphql.operations.GetRecentPaymentMethodsQuery.Suggested
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SuggestedAdapter : Adapter<GetRecentPaymentMethodsData> {
  val RESPONSE_NAMES = listOf("suggested")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecentPaymentMethodsData {
    var suggested: Suggested? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Unlike OperationAdapter4, obj() here is unbuffered, so the nested adapter reads the
        // object in one forward pass; a JSON null or an absent key gives a null suggested.
        0 -> suggested = RecommendedPaymentMethodsAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetRecentPaymentMethodsData(
      suggested = suggested
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecentPaymentMethodsData) {
    writer.name("suggested")
    RecommendedPaymentMethodsAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.suggested)
  }
}
