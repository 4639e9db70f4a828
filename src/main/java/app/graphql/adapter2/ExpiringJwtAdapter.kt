/*
 * Maps the authentication part of FacebookLoginMutation, an expiry date and a token string,
 * between JSON and AuthenticationResponse. Both scalars are looked up in customScalarAdapters on
 * every call: DateTimeScalar yields java.util.Date and StringType yields String. The JSON form of
 * the date therefore depends on whichever adapter is registered there.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.nullable
import app.mutations.FacebookLoginMutation
import app.schema.DateTimeScalar
import app.schema.StringType

object ExpiringJwtAdapter: Adapter<FacebookLoginMutation.AuthenticationResponse> {
  /**
   * Order matters: selectName returns 0 for expiresAt and 1 for jwt, matching the when branches
   * below.
   */
  val RESPONSE_NAMES = listOf("expiresAt", "jwt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FacebookLoginMutation.AuthenticationResponse {
    var expiresAt: java.util.Date? = null
    var jwt: kotlin.String? = null
    // Keys may arrive in any order. A key absent from the JSON leaves its variable null, so
    // AuthenticationResponse can hold nulls in both fields.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> expiresAt = nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).fromJson(reader,customScalarAdapters)
        1 -> jwt = nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).fromJson(reader,customScalarAdapters)
        else -> break
      }
    }
    return FacebookLoginMutation.AuthenticationResponse(expiresAt = expiresAt, jwt = jwt)
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FacebookLoginMutation.AuthenticationResponse,
  ) {
    // toJson always writes expiresAt before jwt, and it writes each name even when the value is
    // null.
    writer.name("expiresAt")
    nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).toJson(writer,customScalarAdapters,value.expiresAt)
    writer.name("jwt")
    nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer,customScalarAdapters,value.jwt)
  }
}
