package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.FacebookResetMfaMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Top-level data of the Facebook reset-MFA mutation, under the facebookLogin key.
 */
internal object FacebookLoginAdapter2 : b_2<FacebookResetMfaMutation.FacebookResetMfaData> {
  val RESPONSE_NAMES = listOf("facebookLogin")

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): FacebookResetMfaMutation.FacebookResetMfaData {
    var facebookLogin: FacebookResetMfaMutation.FacebookLogin? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nullable facebookLogin object is delegated to FacebookLoginAdapter.
        0 -> facebookLogin = d_2.b(d_2.d(FacebookResetMfaLoginAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing field gives null.
    return FacebookResetMfaMutation.FacebookResetMfaData(facebookLogin = facebookLogin)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: FacebookResetMfaMutation.FacebookResetMfaData) {
    writer.name("facebookLogin")
    d_2.b(d_2.d(FacebookResetMfaLoginAdapter)).toJson(writer, customScalarAdapters, value.facebookLogin)
  }
}
