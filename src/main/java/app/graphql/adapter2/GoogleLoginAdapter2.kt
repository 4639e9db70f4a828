/*
 * Maps the login mutation's top-level data, a single nullable googleLogin field, to and from
 * GoogleLoginResult. The nested object is delegated to ChallengeAdapter, which in turn uses
 * JwtTokenAdapter.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.GoogleLoginMutationData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GoogleLoginAdapter2 : Adapter<GoogleLoginMutationData.GoogleLoginResult> {
  val RESPONSE_NAMES = listOf("googleLogin")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoogleLoginMutationData.GoogleLoginResult {
    var googleLogin: GoogleLoginMutationData.ChallengeResult? = null
    // A missing googleLogin key leaves the field null instead of failing; reading stops at the
    // first selectName result other than 0.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> googleLogin = Adapters.nullable(Adapters.obj(ChallengeAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GoogleLoginMutationData.GoogleLoginResult(googleLogin = googleLogin)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GoogleLoginMutationData.GoogleLoginResult
  ) {
    // The key is written even when googleLogin is null.
    writer.name("googleLogin")
    Adapters.nullable(Adapters.obj(ChallengeAdapter)).toJson(writer, customScalarAdapters, value.googleLogin)
  }
}
