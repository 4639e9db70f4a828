/*
 * Converts the token part of the login mutation's result, which holds an expiry time and a JWT
 * string, both optional. expiresAt goes through the adapter registered for DateTimeScalar and is
 * typed as java.util.Date, so that registry entry has to produce Date values. SessionTokenAdapter
 * repeats the same two fields for LoginMutation.AuthenticationResponse.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.GoogleLoginMutationData
import app.schema.DateTimeScalar
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.Date

object JwtTokenAdapter : Adapter<GoogleLoginMutationData.AuthenticationResponse> {
  val RESPONSE_NAMES = listOf("expiresAt", "jwt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoogleLoginMutationData.AuthenticationResponse {
    var expiresAt: Date? = null
    var jwt: String? = null
    // Keys may come in either order, and an absent key leaves its field null. The loop ends on any
    // selectName result other than 0 or 1.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> expiresAt = Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).fromJson(reader, customScalarAdapters)
        1 -> jwt = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GoogleLoginMutationData.AuthenticationResponse(expiresAt = expiresAt, jwt = jwt)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GoogleLoginMutationData.AuthenticationResponse
  ) {
    // Both keys are always written, in the same order as RESPONSE_NAMES.
    writer.name("expiresAt")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).toJson(writer, customScalarAdapters, value.expiresAt)
    writer.name("jwt")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.jwt)
  }
}
