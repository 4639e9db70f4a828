package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.GoogleLoginMutationData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Top-level data of the Google login mutation; a null result is kept as null.
 */
object GoogleLoginAdapter2 : b_2<GoogleLoginMutationData.GoogleLoginResult> {
  val RESPONSE_NAMES = listOf("googleLogin")

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): GoogleLoginMutationData.GoogleLoginResult {
    var googleLogin: GoogleLoginMutationData.ChallengeResult? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nested result may be either a token pair or a challenge, and is handed to the
        // challenge adapter.
        0 -> googleLogin = d_2.b(d_2.d(ChallengeAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GoogleLoginMutationData.GoogleLoginResult(googleLogin = googleLogin)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: x_2,
    value: GoogleLoginMutationData.GoogleLoginResult
  ) {
    writer.name("googleLogin")
    d_2.b(d_2.d(ChallengeAdapter)).toJson(writer, customScalarAdapters, value.googleLogin)
  }
}
