/*
 * Converts the token part of LoginMutation's result. It holds an optional expiry time, read
 * through the adapter registered for DateTimeScalar as java.util.Date, and an optional JWT string.
 * It matches JwtTokenAdapter field for field but builds LoginMutation.AuthenticationResponse, so
 * each of the two types has its own copy of this logic.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.LoginMutation
import app.schema.DateTimeScalar
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.Date

object SessionTokenAdapter : Adapter<LoginMutation.AuthenticationResponse> {
  val RESPONSE_NAMES = listOf("expiresAt", "jwt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginMutation.AuthenticationResponse {
    var expiresAt: Date? = null
    var jwt: String? = null
    // Keys may arrive in either order, and a missing one leaves its field null. The object is
    // built once selectName returns anything other than 0 or 1.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          expiresAt = Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).fromJson(reader, customScalarAdapters)
        }
        1 -> {
          jwt = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        }

        else -> {
          return LoginMutation.AuthenticationResponse(
            expiresAt = expiresAt,
            jwt = jwt
          )
        }
      }
    }
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LoginMutation.AuthenticationResponse
  ) {
    // Both keys are written on every call, in RESPONSE_NAMES order.
    writer.name("expiresAt")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).toJson(writer, customScalarAdapters, value.expiresAt)
    writer.name("jwt")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.jwt)
  }
}
