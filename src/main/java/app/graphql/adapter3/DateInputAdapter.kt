/*
 * Serialises the month and year variables of the PDF data query into the request body, and refuses
 * to read them back by throwing IllegalStateException.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetPdfDataQuery as PdfDataQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Optional

internal object DateInputAdapter : Adapter<PdfDataQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PdfDataQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PdfDataQuery,
  ) {
    // Each variable is checked on its own, so month alone, year alone, both, or neither may be
    // sent. An unset one leaves its key out of the object.
    if (value.month is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("month")
      Adapters.optional(Adapters.IntAdapter).toJson(writer, customScalarAdapters, value.month)
    }
    if (value.year is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("year")
      Adapters.optional(Adapters.IntAdapter).toJson(writer, customScalarAdapters, value.year)
    }
  }
}
