/*
 * Serializes the variables of ChangeUsernameMutation as a single username field, encoded with the
 * StringType adapter taken from customScalarAdapters. Deserializing is refused: fromJson always
 * throws IllegalStateException.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.mutations.ChangeUsernameMutation
import app.schema.StringType

object UsernameInputAdapter: Adapter<ChangeUsernameMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeUsernameMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChangeUsernameMutation,
  ) {
    // The name is written without opening an object, so the caller must already have begun one.
    writer.name("username")
    customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).toJson(writer, customScalarAdapters,
        value.username)
  }
}
