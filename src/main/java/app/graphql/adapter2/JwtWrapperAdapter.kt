/*
 * Handles the signUpPartialConfirm object of SignUpPartialConfirmMutation, which holds one nested
 * jwt object. Reading and writing both delegate that object to JwtExpiryAdapter wrapped in obj and
 * nullable. This adapter is therefore the middle step between SignUpPartialConfirmAdapter and
 * JwtExpiryAdapter.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.nullable
import app.graphql.runtime.obj
import app.mutations.SignUpPartialConfirmMutation

object JwtWrapperAdapter: Adapter<SignUpPartialConfirmMutation.SignUpPartialConfirm> {
  val RESPONSE_NAMES = listOf("jwt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SignUpPartialConfirmMutation.SignUpPartialConfirm {
    var jwt: app.mutations.SignUpPartialConfirmMutation.Jwt? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If the jwt key is missing, jwt stays null and the wrapper is still built.
        0 -> jwt = nullable(obj(JwtExpiryAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SignUpPartialConfirmMutation.SignUpPartialConfirm(jwt = jwt)
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SignUpPartialConfirmMutation.SignUpPartialConfirm,
  ) {
    // jwt is written even when null, so the key is always present in the output.
    writer.name("jwt")
    nullable(obj(JwtExpiryAdapter)).toJson(writer, customScalarAdapters, value.jwt)
  }
}
