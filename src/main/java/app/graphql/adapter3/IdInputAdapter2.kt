/*
 * Serializes the id of a PaymentMethodFormCategoryQuery as a single JSON field and refuses to
 * decode one, so this adapter works only in the writing direction.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.PaymentMethodFormCategoryQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType

object IdInputAdapter2 : Adapter<PaymentMethodFormCategoryQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentMethodFormCategoryQuery {
    // Any attempt to read this type throws here before anything is taken from the reader.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PaymentMethodFormCategoryQuery
  ) {
    // No beginObject call comes before the name, so the caller must already have opened the
    // enclosing JSON object.
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.id)
  }
}
