/*
 * Reads and writes the reset-MFA authentication response, an expiry date plus a token string.
 * fromJson pulls fields by name into locals and builds the model when the reader stops matching
 * names, while toJson emits both fields in a fixed order. Both values go through adapters fetched
 * from the shared CustomScalarAdapters, so whatever is registered there for the DateTime and
 * String types decides how they are encoded.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.mutations.ResetMFAMutation
import app.schema.DateTimeScalar
import app.schema.StringType
import java.util.Date

internal object AuthTokenAdapter : Adapter<ResetMFAMutation.AuthenticationResponse> {
  /**
   * selectName answers with a position in this list, and fromJson maps 0 to expiresAt and 1 to
   * jwt, so reordering the list swaps the fields.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "expiresAt",
    "jwt"
  )


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetMFAMutation.AuthenticationResponse {
    var expiresAt: Date? = null
    var jwt: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> expiresAt = Adapters.nullable(customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type)).fromJson(reader, customScalarAdapters)
        1 -> jwt = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return ResetMFAMutation.AuthenticationResponse(
      expiresAt = expiresAt,
      jwt = jwt
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ResetMFAMutation.AuthenticationResponse) {
    writer.name("expiresAt")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type)).toJson(writer, customScalarAdapters, value.expiresAt)
    writer.name("jwt")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.jwt)
  }
}
