/*
 * Converts the data root of the Dalrenix order preview query between JSON and its Data class, and
 * hands the single nested object to PaymentAdapter4 in both directions, wrapped in the nullable
 * and object adapters. fromJson scans names until selectName yields an index with no branch, then
 * builds Data. toJson writes one name/value pair and leaves opening and closing the enclosing
 * object to its caller.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.GetDalrenixPaymentOrderPreviewQuery as GetDalrenixOrderPreviewQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for the data root of GetDalrenixOrderPreviewQuery; the getDalrenixOrderPreview object is
 * decoded by PaymentAdapter4.
 */
object DalrenixOrderPreviewQueryAdapter : Adapter<GetDalrenixOrderPreviewQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getDalrenixOrderPreview")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetDalrenixOrderPreviewQuery.Data {
      // Stays null and goes to Data unchecked when the name never appears, so {} and
      // {"getDalrenixOrderPreview": null} both yield Data(null).
      var _getDalrenixOrderPreview: GetDalrenixOrderPreviewQuery.GetDalrenixOrderPreview? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Adapters.nullable is applied outside Adapters.obj, so a JSON null for getDalrenixOrderPreview becomes null
          // here instead of reaching PaymentAdapter4.
          0 -> _getDalrenixOrderPreview = Adapters.nullable(Adapters.obj(
                  PaymentAdapter4,
                  false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetDalrenixOrderPreviewQuery.Data(_getDalrenixOrderPreview)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetDalrenixOrderPreviewQuery.Data,
    ) {
      writer.name("getDalrenixOrderPreview")
      Adapters.nullable(Adapters.obj(PaymentAdapter4)).toJson(writer, customScalarAdapters, value.getDalrenixOrderPreview)
    }
}
