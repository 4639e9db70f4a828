/*
 * Writes a PagingInput as the page and perPage fields of a request object, each only when its
 * Optional is Present. fromJson throws because the type is input-only. Nothing here opens or
 * closes the object, so the caller must supply it.
 */
package app.graphql.adapter4

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.Optional
import app.schema.PagingInput

public object PageInputAdapter : Adapter<PagingInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PagingInput = throw IllegalStateException("Input type used in output position")

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PagingInput,
  ) {
    // For example, page = Present(2) with perPage = Absent writes just "page": 2, and both Absent
    // writes no fields at all. IntAdapter is not nullable, so a present value is always a non-null
    // Int.
    if (value.page is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("page")
      Adapters.present(Adapters.IntAdapter).toJson(writer, customScalarAdapters, value.page)
    }
    if (value.perPage is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("perPage")
      Adapters.present(Adapters.IntAdapter).toJson(writer, customScalarAdapters, value.perPage)
    }
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PagingInput,
  ) = writeValue(writer, customScalarAdapters, value)
}
