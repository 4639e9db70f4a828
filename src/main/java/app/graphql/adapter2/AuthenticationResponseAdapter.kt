/*
 * Reads and writes the facebookLogin result, combining a nested authentication response, an MFA
 * challenge method and a user id into ResetFacebookMfaMutation.FacebookLogin. The nested object
 * goes to AuthTokenResponseAdapter through Adapters.obj, the challenge method to
 * TransactionScalarAdapter, and the id to the UuidType scalar adapter, each wrapped in
 * Adapters.nullable. fromJson accepts the fields in any order, while toJson emits them in
 * RESPONSE_NAMES order, so a round trip may reorder the keys.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter4.TransactionScalarAdapter
import app.mutations.ResetFacebookMfaMutation
import app.schema.MfaMethod
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AuthenticationResponseAdapter : Adapter<ResetFacebookMfaMutation.FacebookLogin> {
  /**
   * Indices 0, 1 and 2 in this list select the when branches below, so the list and the branches
   * must change together.
   */
  public val RESPONSE_NAMES: List<String> = listOf("authenticationResponse", "challengeMethod",
      "userId")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ResetFacebookMfaMutation.FacebookLogin {
    var authenticationResponse: ResetFacebookMfaMutation.AuthenticationResponse? = null
    var challengeMethod: MfaMethod? = null
    var userId: String? = null
    readerloop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // AuthTokenResponseAdapter never begins or ends an object itself, so it is wrapped in
        // Adapters.obj for this nested object value.
        0 -> authenticationResponse =
            Adapters.nullable(Adapters.obj(AuthTokenResponseAdapter)).fromJson(reader,
            customScalarAdapters)
        // The MfaMethod value is read by TransactionScalarAdapter directly rather than by an
        // adapter looked up in customScalarAdapters.
        1 -> challengeMethod =
            Adapters.nullable(TransactionScalarAdapter).fromJson(reader, customScalarAdapters)
        2 -> userId =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).fromJson(reader,
            customScalarAdapters)
        else -> break@readerloop
      }
    }
    // No field is forced with !!, so if none of the three names is read, the result holds null in
    // all three fields.
    return ResetFacebookMfaMutation.FacebookLogin(
      authenticationResponse = authenticationResponse,
      challengeMethod = challengeMethod,
      userId = userId,
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ResetFacebookMfaMutation.FacebookLogin) {
    writer.name("authenticationResponse")
    Adapters.nullable(Adapters.obj(AuthTokenResponseAdapter)).toJson(writer, customScalarAdapters,
        value.authenticationResponse)
    writer.name("challengeMethod")
    Adapters.nullable(TransactionScalarAdapter).toJson(writer, customScalarAdapters, value.challengeMethod)
    writer.name("userId")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).toJson(writer, customScalarAdapters,
        value.userId)
  }
}
