/*
 * Writes the variables of FacebookLoginMutation as fields of a JSON object the caller has already
 * opened, and refuses to read them back by throwing. params is always written, while code is
 * written only when it is Optional.Present.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.FacebookLoginMutation
import app.schema.JsonType
import app.schema.LimitedStringSchema
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ActionInputAdapter : Adapter<FacebookLoginMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FacebookLoginMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FacebookLoginMutation) {
    writer.name("params")
    // params is passed as Any, so its JSON shape is decided by whatever adapter is registered for
    // JsonType.
    customScalarAdapters.responseAdapterFor<kotlin.Any>(JsonType.type).toJson(writer, customScalarAdapters, value.params)

    // Absent optional values are left out of the request
    if (value.code is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("code")
      // Optional.Present(null) writes "code": null, while Absent writes no key at all.
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(LimitedStringSchema.type))).toJson(writer, customScalarAdapters, value.code)
    }
  }
}
