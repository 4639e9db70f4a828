/*
 * Converts the top-level data of FacebookResetMfaMutation, a single facebookLogin field whose
 * nested object is handled by FacebookResetMfaLoginAdapter in both directions.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.FacebookResetMfaMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object FacebookLoginAdapter2 : Adapter<FacebookResetMfaMutation.FacebookResetMfaData> {
  /**
   * Only index 0 is handled in fromJson; any other selectName result stops the read.
   */
  val RESPONSE_NAMES = listOf("facebookLogin")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FacebookResetMfaMutation.FacebookResetMfaData {
    var facebookLogin: FacebookResetMfaMutation.FacebookLogin? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> facebookLogin = Adapters.nullable(Adapters.obj(FacebookResetMfaLoginAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without facebookLogin yields FacebookResetMfaData with facebookLogin = null
    // rather than an error.
    return FacebookResetMfaMutation.FacebookResetMfaData(facebookLogin = facebookLogin)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FacebookResetMfaMutation.FacebookResetMfaData) {
    // The key is written even when facebookLogin is null.
    writer.name("facebookLogin")
    Adapters.nullable(Adapters.obj(FacebookResetMfaLoginAdapter)).toJson(writer, customScalarAdapters, value.facebookLogin)
  }
}
