/*
 * Converts ResetMFAMutation.Login to and from JSON. Its one field, "authenticationResponse", is
 * handed to AuthTokenAdapter through the nullable and obj wrappers in both directions.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.mutations.ResetMFAMutation

object AuthenticationResponseAdapter2 : Adapter<ResetMFAMutation.Login> {
  val RESPONSE_NAMES: List<String> = listOf("authenticationResponse")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ResetMFAMutation.Login {
    var authenticationResponse: ResetMFAMutation.AuthenticationResponse? = null
    while (true) {
      // Only index 0 assigns the field, and any other result breaks the loop. A response without
      // the key therefore gives a Login whose authenticationResponse is null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> authenticationResponse =
            Adapters.nullable(Adapters.obj(AuthTokenAdapter)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return ResetMFAMutation.Login(
      authenticationResponse = authenticationResponse
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      ResetMFAMutation.Login) {
    // toJson always writes the key, even when authenticationResponse is null, because the null
    // value is passed on to the nullable wrapper.
    writer.name("authenticationResponse")
    Adapters.nullable(Adapters.obj(AuthTokenAdapter)).toJson(writer, customScalarAdapters,
        value.authenticationResponse)
  }
}
