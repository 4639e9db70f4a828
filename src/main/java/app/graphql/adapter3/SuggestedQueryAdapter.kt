/*
 * Reads and writes the Data of GetSuggestedPaymentMethodsByCountryQuery, which holds a single
 * nullable suggested object. Both directions hand that object to RecommendedPaymentMethodsAdapter
 * through obj() and nullable().
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetSuggestedPaymentMethodsByCountryQuery
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SuggestedQueryAdapter : Adapter<GetSuggestedPaymentMethodsByCountryQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("suggested")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSuggestedPaymentMethodsByCountryQuery.Data {
    var _suggested: GetSuggestedPaymentMethodsByCountryQuery.Suggested? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If suggested is a JSON null or is absent, _suggested stays null, and Data is still
        // built.
        0 -> _suggested = RecommendedPaymentMethodsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSuggestedPaymentMethodsByCountryQuery.Data(_suggested)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSuggestedPaymentMethodsByCountryQuery.Data,
  ) {
    // Only the suggested pair is written; the caller opens and closes the surrounding object.
    writer.name("suggested")
    RecommendedPaymentMethodsAdapter.obj().nullable().toJson(writer,
        customScalarAdapters, value.suggested)
  }
}
