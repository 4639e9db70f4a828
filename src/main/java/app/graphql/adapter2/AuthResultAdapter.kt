/*
 * Reads and writes the authenticationResponse object of the Google login result as
 * GoogleLoginMutation.AuthenticationResponse. The adapter registered for DateTimeScalar converts
 * expiresAt, and the one for StringType converts jwt; AuthChallengeAdapter invokes this object for
 * its first field.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.GoogleLoginMutation
import app.schema.DateTimeScalar
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.Date

object AuthResultAdapter : Adapter<GoogleLoginMutation.AuthenticationResponse> {
  val RESPONSE_NAMES = listOf("expiresAt", "jwt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoogleLoginMutation.AuthenticationResponse {
    var _expiresAt: Date? = null
    var _jwt: String? = null
    // Loops until selectName returns something other than 0 or 1; a field never found keeps its
    // null start value, so a body without jwt gives a result whose jwt is null.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _expiresAt = Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).fromJson(reader, customScalarAdapters) as Date?
        1 -> _jwt = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GoogleLoginMutation.AuthenticationResponse(
      expiresAt = _expiresAt,
      jwt = _jwt
    )
  }

  /**
   * Writes expiresAt before jwt and emits both names even when the values are null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoogleLoginMutation.AuthenticationResponse) {
    writer.name("expiresAt")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).toJson(writer, customScalarAdapters, value.expiresAt)
    writer.name("jwt")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.jwt)
  }
}
