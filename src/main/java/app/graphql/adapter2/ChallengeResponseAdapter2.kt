package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.adapter4.TransactionScalarAdapter
import app.mutations.FacebookLoginMutation
import app.schema.MfaMethod
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps the Facebook login payload, where every field may be null.
 */
internal object ChallengeResponseAdapter2 : b_2<FacebookLoginMutation.FacebookLogin> {
  /**
   * Index order here must match the when branches below.
   */
  val RESPONSE_NAMES = listOf("authenticationResponse", "challengeMethod", "userId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): FacebookLoginMutation.FacebookLogin {
    var authenticationResponse: FacebookLoginMutation.AuthenticationResponse? = null
    var challengeMethod: MfaMethod? = null
    var userId: kotlin.String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A null authentication response is accepted as it stands and is not treated as an error.
        0 -> authenticationResponse = d_2.b(d_2.d(ExpiringJwtAdapter)).fromJson(reader, customScalarAdapters)
        // The challenge method is read through TransactionScalarAdapter, not a plain string
        // adapter.
        1 -> challengeMethod = d_2.b(TransactionScalarAdapter).fromJson(reader, customScalarAdapters)
        2 -> userId = d_2.b(customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Missing fields stay null, so a partly filled payload never throws here.
    return FacebookLoginMutation.FacebookLogin(authenticationResponse = authenticationResponse, challengeMethod = challengeMethod, userId = userId)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: FacebookLoginMutation.FacebookLogin) {
    writer.name("authenticationResponse")
    d_2.b(d_2.d(ExpiringJwtAdapter)).toJson(writer, customScalarAdapters, value.authenticationResponse)

    writer.name("challengeMethod")
    d_2.b(TransactionScalarAdapter).toJson(writer, customScalarAdapters, value.challengeMethod)

    writer.name("userId")
    d_2.b(customScalarAdapters.responseAdapterFor<kotlin.String>(UuidType.type)).toJson(writer, customScalarAdapters, value.userId)
  }
}
