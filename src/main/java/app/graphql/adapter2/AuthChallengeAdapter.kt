/*
 * Reads and writes the googleLogin result object as a GoogleLoginMutation.GoogleLogin. The nested
 * authenticationResponse goes to AuthResultAdapter, challengeMethod to TransactionScalarAdapter,
 * and userId to the adapter that customScalarAdapters holds for UuidType. GoogleLoginAdapter calls
 * it through Adapters.obj.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter4.TransactionScalarAdapter
import app.mutations.GoogleLoginMutation
import app.schema.MfaMethod
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AuthChallengeAdapter : Adapter<GoogleLoginMutation.GoogleLogin> {
  /**
   * selectName returns a position in this list, so 0, 1 and 2 pick the branches below; the list
   * order and the branch numbers must change together.
   */
  val RESPONSE_NAMES = listOf("authenticationResponse", "challengeMethod", "userId")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoogleLoginMutation.GoogleLogin {
    var _authenticationResponse: GoogleLoginMutation.AuthenticationResponse? = null
    var _challengeMethod: MfaMethod? = null
    var _userId: String? = null
    // Every field starts null and stays null if the JSON never names it, so a body with only
    // userId yields a GoogleLogin with two null fields; any result other than 0, 1 or 2 ends the
    // loop.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _authenticationResponse = Adapters.nullable(Adapters.obj(AuthResultAdapter)).fromJson(reader, customScalarAdapters) as GoogleLoginMutation.AuthenticationResponse?
        1 -> _challengeMethod = Adapters.nullable(TransactionScalarAdapter).fromJson(reader, customScalarAdapters) as MfaMethod?
        2 -> _userId = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GoogleLoginMutation.GoogleLogin(
      authenticationResponse = _authenticationResponse,
      challengeMethod = _challengeMethod,
      userId = _userId
    )
  }

  /**
   * Writes all three names every time, null values included, in the same order as RESPONSE_NAMES.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoogleLoginMutation.GoogleLogin) {
    writer.name("authenticationResponse")
    Adapters.nullable(Adapters.obj(AuthResultAdapter)).toJson(writer, customScalarAdapters, value.authenticationResponse)
    writer.name("challengeMethod")
    Adapters.nullable(TransactionScalarAdapter).toJson(writer, customScalarAdapters, value.challengeMethod)
    writer.name("userId")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(UuidType.type)).toJson(writer, customScalarAdapters, value.userId)
  }
}
