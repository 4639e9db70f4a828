package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.GoogleLoginMutationData
import app.schema.DateTimeScalar
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.Date

/**
 * Token pair inside a login result. Both fields are nullable, so a response with neither still
 * yields an object with two nulls.
 */
object JwtTokenAdapter : b_2<GoogleLoginMutationData.AuthenticationResponse> {
  val RESPONSE_NAMES = listOf("expiresAt", "jwt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): GoogleLoginMutationData.AuthenticationResponse {
    var expiresAt: Date? = null
    var jwt: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The date is parsed by whichever adapter is registered for the date-time scalar, so its
        // format depends on that registration.
        0 -> expiresAt = d_2.b(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).fromJson(reader, customScalarAdapters)
        1 -> jwt = d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GoogleLoginMutationData.AuthenticationResponse(expiresAt = expiresAt, jwt = jwt)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: x_2,
    value: GoogleLoginMutationData.AuthenticationResponse
  ) {
    writer.name("expiresAt")
    d_2.b(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).toJson(writer, customScalarAdapters, value.expiresAt)
    writer.name("jwt")
    d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.jwt)
  }
}
