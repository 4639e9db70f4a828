/*
 * Serializes the FilteredPaymentMethodQuery variables, a single "id" string written through the
 * StringType adapter. fromJson always throws because the type is input-only.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.FilteredPaymentMethodQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

object NodeAdapter : Adapter<FilteredPaymentMethodQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FilteredPaymentMethodQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FilteredPaymentMethodQuery
  ) {
    // The id is written through StringType here, whereas NodeIdentityAdapter uses the UuidType
    // adapter for a Version id.
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.id)
  }
}
