/*
 * Writes the code variable of the secondary-email verification mutation as one JSON field. Reading
 * is not supported and always throws IllegalStateException.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.mutations.VerifySecondaryEmailMutation
import app.schema.LimitedStringSchema

object CodeInputAdapter3 : Adapter<VerifySecondaryEmailMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifySecondaryEmailMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VerifySecondaryEmailMutation) {
    // The value passes through the adapter registered for LimitedStringSchema. Only the pair is
    // written, so the caller must have begun the object.
    writer.name("code")
    customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type).toJson(writer, customScalarAdapters, value.code)
  }
}
