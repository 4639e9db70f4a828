package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.T_2
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.FacebookLoginMutation
import app.schema.JsonType
import app.schema.LimitedStringSchema
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Write-only adapter for the Facebook login mutation's variables.
 */
internal object ActionInputAdapter : b_2<FacebookLoginMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): FacebookLoginMutation {
    // Variables are only ever sent, never parsed, so reading them is an error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: FacebookLoginMutation) {
    // params is always written, using the JSON scalar adapter.
    writer.name("params")
    customScalarAdapters.responseAdapterFor<kotlin.Any>(JsonType.type).toJson(writer, customScalarAdapters, value.params)

    // Absent optional values are left out of the request
    if (value.code is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("code")
      d_2.e(d_2.b(customScalarAdapters.responseAdapterFor<kotlin.String>(LimitedStringSchema.type))).toJson(writer, customScalarAdapters, value.code)
    }
  }
}
