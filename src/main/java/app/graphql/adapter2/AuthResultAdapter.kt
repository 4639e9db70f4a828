package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.GoogleLoginMutation
import app.schema.DateTimeScalar
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.Date

object AuthResultAdapter : b_2<GoogleLoginMutation.AuthenticationResponse> {
  /**
   * Order matters: index 0 is expiresAt and index 1 is jwt in the when below.
   */
  val RESPONSE_NAMES = listOf("expiresAt", "jwt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): GoogleLoginMutation.AuthenticationResponse {
    var _expiresAt: Date? = null
    var _jwt: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // expiresAt goes through the scalar adapter registered for DateTimeScalar, so a Date comes
        // out only if that registration yields one.
        0 -> _expiresAt = d_2.b(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).fromJson(reader, customScalarAdapters) as Date?
        1 -> _jwt = d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters) as String?
        else -> break
      }
    }
    // Both fields are nullable, so a response missing either key still builds.
    return GoogleLoginMutation.AuthenticationResponse(
      expiresAt = _expiresAt,
      jwt = _jwt
    )
  }

  /**
   * Field order in output follows the writes, not RESPONSE_NAMES.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: GoogleLoginMutation.AuthenticationResponse) {
    writer.name("expiresAt")
    d_2.b(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).toJson(writer, customScalarAdapters, value.expiresAt)
    writer.name("jwt")
    d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.jwt)
  }
}
