package app.graphql.adapter2

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.nullable
import app.graphql.runtime.obj
import app.mutations.FacebookLoginMutation

/**
 * Maps the top level data of the Facebook login; its field goes through ChallengeResponseAdapter2.
 */
object FacebookLoginAdapter: Adapter<FacebookLoginMutation.FacebookLoginData> {
  val RESPONSE_NAMES = listOf("facebookLogin");

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FacebookLoginMutation.FacebookLoginData {
    var facebookLogin: app.mutations.FacebookLoginMutation.FacebookLoginPayload? = null
    while(true) {
      // Index 0 is facebookLogin; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null gives null without calling ChallengeResponseAdapter2.
        0 -> facebookLogin = nullable(obj(ChallengeResponseAdapter2)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return FacebookLoginMutation.FacebookLoginData(facebookLogin = facebookLogin)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FacebookLoginMutation.FacebookLoginData,
  ) {
    // The key is always written, null values included.
    writer.name("facebookLogin")
    nullable(obj(ChallengeResponseAdapter2)).toJson(writer, customScalarAdapters, value.facebookLogin)
  }
}
