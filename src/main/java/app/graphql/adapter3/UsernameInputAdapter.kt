/*
 * Writes the username variable of FindUserByUsernameQuery to JSON as one named entry through the
 * registry adapter for StringType.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.FindUserByUsernameQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UsernameInputAdapter : Adapter<FindUserByUsernameQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FindUserByUsernameQuery {
    // Decoding is never supported, so using this adapter to read a response always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FindUserByUsernameQuery) {
    writer.name("username")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.username)
  }

}
