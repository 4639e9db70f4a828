package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.GoogleLoginMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GoogleLoginAdapter : b_2<GoogleLoginMutation.Data> {
  val RESPONSE_NAMES = listOf("googleLogin")

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): GoogleLoginMutation.Data {
    var _googleLogin: GoogleLoginMutation.GoogleLogin? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Nested object decoded by AuthChallengeAdapter; null when the server sends null or omits
        // the key.
        0 -> _googleLogin = d_2.b(d_2.d(AuthChallengeAdapter)).fromJson(reader, customScalarAdapters) as GoogleLoginMutation.GoogleLogin?
        else -> break
      }
    }
    // Only googleLogin is read; unknown keys end the loop.
    return GoogleLoginMutation.Data(
      googleLogin = _googleLogin
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: GoogleLoginMutation.Data) {
    writer.name("googleLogin")
    d_2.b(d_2.d(AuthChallengeAdapter)).toJson(writer, customScalarAdapters, value.googleLogin)
  }
}
