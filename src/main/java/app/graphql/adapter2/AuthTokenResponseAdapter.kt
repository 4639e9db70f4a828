/*
 * Maps the expiresAt and jwt fields of an authentication result in the reset Facebook MFA mutation
 * to and from ResetFacebookMfaMutation.AuthenticationResponse. Both fields go through
 * Adapters.nullable around the adapters registered for DateTimeScalar and StringType, and neither
 * is forced non-null, so a response missing either one still produces an object. toJson mirrors
 * fromJson field by field, in list order.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.ResetFacebookMfaMutation
import app.schema.DateTimeScalar
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.Date

public object AuthTokenResponseAdapter : Adapter<ResetFacebookMfaMutation.AuthenticationResponse> {
  /**
   * Position 0 is expiresAt and position 1 is jwt; these indices select the when branches in
   * fromJson.
   */
  public val RESPONSE_NAMES: List<String> = listOf("expiresAt", "jwt")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ResetFacebookMfaMutation.AuthenticationResponse {
    var expiresAt: Date? = null
    var jwt: String? = null
    readerloop@ while (true) {
      // Any other selectName result ends the loop, and the constructor runs with whatever was
      // read; if only jwt arrives, expiresAt stays null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> expiresAt = Adapters.nullable(customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type)).fromJson(reader,
            customScalarAdapters)
        1 -> jwt = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        else -> break@readerloop
      }
    }
    return ResetFacebookMfaMutation.AuthenticationResponse(
      expiresAt = expiresAt,
      jwt = jwt,
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ResetFacebookMfaMutation.AuthenticationResponse) {
    // Names are written without opening an object here, so the writer must already be inside one.
    writer.name("expiresAt")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type)).toJson(writer, customScalarAdapters,
        value.expiresAt)
    writer.name("jwt")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.jwt)
  }
}
