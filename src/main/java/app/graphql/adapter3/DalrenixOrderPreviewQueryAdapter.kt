package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.GetDalrenixPaymentOrderPreviewQuery as GetDalrenixOrderPreviewQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for the data root of GetDalrenixOrderPreviewQuery; the getDalrenixOrderPreview object is
 * decoded by PaymentAdapter4.
 */
object DalrenixOrderPreviewQueryAdapter : b_2<GetDalrenixOrderPreviewQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getDalrenixOrderPreview")

    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): GetDalrenixOrderPreviewQuery.Data {
      var _getDalrenixOrderPreview: GetDalrenixOrderPreviewQuery.GetDalrenixOrderPreview? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // d_2.b is applied outside d_2.d, so a JSON null for getDalrenixOrderPreview becomes null
          // here instead of reaching PaymentAdapter4.
          0 -> _getDalrenixOrderPreview = d_2.b(d_2.d(
                  PaymentAdapter4,
                  false, 1, null
          )).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The field is nullable, so a missing key also produces Data holding null without failing.
      return GetDalrenixOrderPreviewQuery.Data(_getDalrenixOrderPreview)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: x_2,
      value: GetDalrenixOrderPreviewQuery.Data,
    ) {
      writer.name("getDalrenixOrderPreview")
      d_2.b(d_2.d(PaymentAdapter4, false, 1, null)).toJson(writer, customScalarAdapters, value.getDalrenixOrderPreview)
    }
}
