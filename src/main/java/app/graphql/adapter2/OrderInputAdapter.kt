/*
 * Writes the variables of GoogleLoginMutation. params is always written, using the adapter
 * registered for JsonType; code is written only when it is Optional.Present. fromJson always
 * throws IllegalStateException, so this adapter can only write.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.Optional
import app.mutations.GoogleLoginMutation
import app.schema.JsonType
import app.schema.LimitedStringSchema

object OrderInputAdapter : Adapter<GoogleLoginMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoogleLoginMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoogleLoginMutation) {
    writer.name("params")
    customScalarAdapters.responseAdapterFor<Any>(JsonType.type).toJson(writer, customScalarAdapters, value.params)
    // An Absent code leaves the key out. A Present code holding null still writes the key, with
    // null as its value, through the nullable wrapper.
    if (value.code is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("code")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type))).toJson(writer, customScalarAdapters, value.code)
    }
  }
}
