/*
 * Converts the token object of SignUpPartialMutation, which holds a jwt string and an expiresAt
 * timestamp, both nullable. The object is declared public, and expiresAt becomes a java.util.Date
 * through the adapter registered for DateTimeScalar.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.SignUpPartialMutation
import app.schema.DateTimeScalar
import app.schema.StringType
import java.util.Date
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TokenAdapter : Adapter<SignUpPartialMutation.SignUpPartialJwt> {
  /**
   * Index 0 is jwt and index 1 is expiresAt in fromJson's when, so the order here is fixed.
   */
  public val RESPONSE_NAMES: List<String> = listOf("jwt", "expiresAt")
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignUpPartialMutation.SignUpPartialJwt {
    var jwt_: String? = null
    var expiresAt: Date? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> jwt_ = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        // The Date conversion is left entirely to the DateTimeScalar adapter in
        // customScalarAdapters.
        1 -> expiresAt = Adapters.nullable(customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Neither field is required, so an empty object {} yields SignUpPartialJwt(jwt = null,
    // expiresAt = null).
    return SignUpPartialMutation.SignUpPartialJwt(jwt = jwt_, expiresAt = expiresAt)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignUpPartialMutation.SignUpPartialJwt,
  ) {
    writer.name("jwt")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer,
        customScalarAdapters, value.jwt)
    writer.name("expiresAt")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type)).toJson(writer,
        customScalarAdapters, value.expiresAt)
  }
}
