/*
 * Reads and writes the top-level data of FacebookLoginMutation. Its only field, facebookLogin, is
 * a nested object handled by ChallengeResponseAdapter2 wrapped in obj and nullable. Any key that
 * selectName does not map to index 0 ends the read loop.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.nullable
import app.graphql.runtime.obj
import app.mutations.FacebookLoginMutation

object FacebookLoginAdapter: Adapter<FacebookLoginMutation.Data> {
  /**
   * There is a single name, so selectName yields 0 only for a facebookLogin key.
   */
  val RESPONSE_NAMES = listOf("facebookLogin");

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FacebookLoginMutation.Data {
    var facebookLogin: app.mutations.FacebookLoginMutation.FacebookLogin? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nested object is read through ChallengeResponseAdapter2. If the key never appears,
        // facebookLogin stays null.
        0 -> facebookLogin = nullable(obj(ChallengeResponseAdapter2)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FacebookLoginMutation.Data(facebookLogin = facebookLogin)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FacebookLoginMutation.Data,
  ) {
    // The key is written even when facebookLogin is null, so the output always has this field.
    writer.name("facebookLogin")
    nullable(obj(ChallengeResponseAdapter2)).toJson(writer, customScalarAdapters, value.facebookLogin)
  }
}
