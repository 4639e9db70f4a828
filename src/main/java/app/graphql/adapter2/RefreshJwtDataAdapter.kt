/*
 * Converts the refreshJwt object of RefreshJwtMutation, a token string and an expiry date, between
 * JSON and RefreshJwt. RefreshJwtAdapter calls it for that nested field. Both scalars come from
 * customScalarAdapters: StringType maps to String and DateTimeScalar to java.util.Date.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.nullable
import app.mutations.RefreshJwtMutation
import app.schema.DateTimeScalar
import app.schema.StringType

object RefreshJwtDataAdapter: Adapter<RefreshJwtMutation.RefreshJwt> {
  /**
   * jwt is index 0 and expiresAt is index 1, matching the branches below.
   */
  val RESPONSE_NAMES = listOf("jwt", "expiresAt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RefreshJwtMutation.RefreshJwt {
    var jwt: kotlin.String? = null
    var expiresAt: java.util.Date? = null
    // Fields can arrive in either order. Each absent field stays null, and a repeated key keeps
    // its last value.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> jwt = nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).fromJson(reader,
            customScalarAdapters)
        1 -> expiresAt = nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return RefreshJwtMutation.RefreshJwt(jwt = jwt, expiresAt = expiresAt)
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RefreshJwtMutation.RefreshJwt,
  ) {
    // Writes jwt and then expiresAt, and emits each name even for a null value.
    writer.name("jwt")
    nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.jwt)
    writer.name("expiresAt")
    nullable(customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type)).toJson(writer, customScalarAdapters,
        value.expiresAt)
  }
}
