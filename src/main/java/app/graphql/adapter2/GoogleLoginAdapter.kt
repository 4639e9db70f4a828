/*
 * Reads and writes the Data root of GoogleLoginMutation, passing its only field googleLogin
 * through Adapters.obj to AuthChallengeAdapter, which in turn hands authenticationResponse to
 * AuthResultAdapter.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.GoogleLoginMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GoogleLoginAdapter : Adapter<GoogleLoginMutation.Data> {
  val RESPONSE_NAMES = listOf("googleLogin")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoogleLoginMutation.Data {
    var _googleLogin: GoogleLoginMutation.GoogleLogin? = null
    // Stops at the first selectName result other than 0; a missing googleLogin leaves
    // Data.googleLogin null instead of failing.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _googleLogin = Adapters.nullable(Adapters.obj(AuthChallengeAdapter)).fromJson(reader, customScalarAdapters) as GoogleLoginMutation.GoogleLogin?
        else -> break
      }
    }
    return GoogleLoginMutation.Data(
      googleLogin = _googleLogin
    )
  }

  /**
   * Writes the googleLogin name even when its value is null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GoogleLoginMutation.Data) {
    writer.name("googleLogin")
    Adapters.nullable(Adapters.obj(AuthChallengeAdapter)).toJson(writer, customScalarAdapters, value.googleLogin)
  }
}
