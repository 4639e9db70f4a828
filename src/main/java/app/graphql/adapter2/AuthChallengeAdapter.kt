package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.adapter4.TransactionScalarAdapter
import app.mutations.GoogleLoginMutation
import app.schema.MfaMethod
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AuthChallengeAdapter : b_2<GoogleLoginMutation.GoogleLogin> {
  /**
   * Indices 0, 1 and 2 map to the when branches in this order.
   */
  val RESPONSE_NAMES = listOf("authenticationResponse", "challengeMethod", "userId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): GoogleLoginMutation.GoogleLogin {
    var _authenticationResponse: GoogleLoginMutation.AuthenticationResponse? = null
    var _challengeMethod: MfaMethod? = null
    var _userId: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A nested nullable object; its own fields are all nullable too.
        0 -> _authenticationResponse = d_2.b(d_2.d(AuthResultAdapter)).fromJson(reader, customScalarAdapters) as GoogleLoginMutation.AuthenticationResponse?
        1 -> _challengeMethod = d_2.b(TransactionScalarAdapter).fromJson(reader, customScalarAdapters) as MfaMethod?
        2 -> _userId = d_2.b(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).fromJson(reader, customScalarAdapters) as String?
        else -> break
      }
    }
    // Any mix of the three fields may be null, so callers must handle a result with none set.
    return GoogleLoginMutation.GoogleLogin(
      authenticationResponse = _authenticationResponse,
      challengeMethod = _challengeMethod,
      userId = _userId
    )
  }

  /**
   * All three keys are always written, null or not.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: GoogleLoginMutation.GoogleLogin) {
    writer.name("authenticationResponse")
    d_2.b(d_2.d(AuthResultAdapter)).toJson(writer, customScalarAdapters, value.authenticationResponse)
    writer.name("challengeMethod")
    d_2.b(TransactionScalarAdapter).toJson(writer, customScalarAdapters, value.challengeMethod)
    writer.name("userId")
    d_2.b(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).toJson(writer, customScalarAdapters, value.userId)
  }
}
