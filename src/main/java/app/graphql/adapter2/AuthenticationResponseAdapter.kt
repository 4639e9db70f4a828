package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.adapter4.TransactionScalarAdapter
import app.mutations.ResetFacebookMfaMutation
import app.schema.MfaMethod
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for the facebookLogin object. All three fields may be null.
 */
public object AuthenticationResponseAdapter : b_2<ResetFacebookMfaMutation.FacebookLogin> {
  /**
   * Index 0 is authenticationResponse, 1 is challengeMethod and 2 is userId. The fromJson branches
   * follow this order.
   */
  public val RESPONSE_NAMES: List<String> = listOf("authenticationResponse", "challengeMethod",
      "userId")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      ResetFacebookMfaMutation.FacebookLogin {
    var authenticationResponse: ResetFacebookMfaMutation.AuthenticationResponse? = null
    var challengeMethod: MfaMethod? = null
    var userId: String? = null
    readerloop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nested token object is read by AuthTokenResponseAdapter, whose own fields may also
        // be null.
        0 -> authenticationResponse =
            d_2.b(d_2.d(AuthTokenResponseAdapter)).fromJson(reader,
            customScalarAdapters)
        // challengeMethod is read by TransactionScalarAdapter, not by a registered scalar from
        // customScalarAdapters.
        1 -> challengeMethod =
            d_2.b(TransactionScalarAdapter).fromJson(reader, customScalarAdapters)
        2 -> userId =
            d_2.b(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).fromJson(reader,
            customScalarAdapters)
        else -> break@readerloop
      }
    }
    // Fields absent from the response stay null. Nothing requires any of them to be present.
    return ResetFacebookMfaMutation.FacebookLogin(
      authenticationResponse = authenticationResponse,
      challengeMethod = challengeMethod,
      userId = userId,
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: x_2,
      value: ResetFacebookMfaMutation.FacebookLogin) {
    // All three keys are always written, null or not, in RESPONSE_NAMES order.
    writer.name("authenticationResponse")
    d_2.b(d_2.d(AuthTokenResponseAdapter)).toJson(writer, customScalarAdapters,
        value.authenticationResponse)
    writer.name("challengeMethod")
    d_2.b(TransactionScalarAdapter).toJson(writer, customScalarAdapters, value.challengeMethod)
    writer.name("userId")
    d_2.b(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).toJson(writer, customScalarAdapters,
        value.userId)
  }
}
