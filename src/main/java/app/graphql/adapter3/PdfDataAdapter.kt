/*
 * Converts the response of GetPdfDataQuery between JSON and PdfDataResponse, whose only field,
 * getPdfData, holds an optional PdfSummary. The summary's own fields are read and written by
 * BalanceSummaryAdapter, wrapped in Adapters.obj and Adapters.nullable. The same wrapper chain is
 * used in both directions, so a decoded value encodes back under the same key.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPdfDataQuery as PdfDataQuery
import app.graphql.operations.GetPdfDataQuery.PdfDataResponse
import app.graphql.operations.GetPdfDataQuery.PdfSummary
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PdfDataAdapter : Adapter<PdfDataQuery.PdfDataResponse> {
  val RESPONSE_NAMES: List<String> = listOf("getPdfData")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PdfDataQuery.PdfDataResponse {
    var getPdfData: PdfSummary? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> getPdfData = Adapters.nullable(Adapters.obj(BalanceSummaryAdapter)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // A response without getPdfData yields a PdfDataResponse whose getPdfData is null, not an
    // error.
    return PdfDataResponse(
      getPdfData = getPdfData
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PdfDataResponse,
  ) {
    writer.name("getPdfData")
    Adapters.nullable(Adapters.obj(BalanceSummaryAdapter)).toJson(writer, customScalarAdapters, value.getPdfData)
  }
}
