/*
 * Converts the Jwt object of SignUpPartialConfirmMutation, a token string and an expiry date,
 * between JSON and Jwt. Each scalar is resolved through customScalarAdapters and wrapped in
 * nullable: StringType maps to String and DateTimeScalar to java.util.Date. JwtWrapperAdapter
 * calls this adapter for its nested jwt field.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.nullable
import app.mutations.SignUpPartialConfirmMutation
import app.schema.DateTimeScalar
import app.schema.StringType

object JwtExpiryAdapter: Adapter<SignUpPartialConfirmMutation.Jwt> {
  /**
   * Here jwt is index 0 and expiresAt is index 1, the reverse of ExpiringJwtAdapter. Keep the when
   * branches aligned with this list.
   */
  val RESPONSE_NAMES = listOf("jwt", "expiresAt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SignUpPartialConfirmMutation.Jwt {
    var jwt: kotlin.String? = null
    var expiresAt: java.util.Date? = null
    // Keys can arrive in any order. Absent keys stay null, and a repeated key keeps its last
    // value.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> jwt = nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        1 -> expiresAt = nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return SignUpPartialConfirmMutation.Jwt(jwt = jwt, expiresAt = expiresAt)
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SignUpPartialConfirmMutation.Jwt,
  ) {
    // Output order is fixed as jwt then expiresAt, whatever the input order was, and each name is
    // written even for null.
    writer.name("jwt")
    nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.jwt)
    writer.name("expiresAt")
    nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).toJson(writer, customScalarAdapters,
        value.expiresAt)
  }
}
