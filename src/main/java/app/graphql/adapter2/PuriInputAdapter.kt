/*
 * Writes the puri variable of DeletePaymentMethodInstanceMutation as one name/value pair using the
 * StringType adapter from customScalarAdapters. Reading this type back is not supported: fromJson
 * throws IllegalStateException.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.mutations.DeletePaymentMethodInstanceMutation
import app.schema.StringType
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PuriInputAdapter : Adapter<DeletePaymentMethodInstanceMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeletePaymentMethodInstanceMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeletePaymentMethodInstanceMutation,
  ) {
    // Only a name and its value are written, so the caller must already have begun the enclosing
    // object.
    writer.name("puri")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.puri)
  }
}
