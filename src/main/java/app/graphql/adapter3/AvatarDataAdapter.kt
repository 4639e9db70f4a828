/*
 * Converts the single "avatar" field of a Profile between JSON and the Profile value, reading and
 * writing bare fields inside an object that the caller opens and closes.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetEnterprisePayinQuery.Profile
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AvatarDataAdapter : Adapter<Profile> {
  val RESPONSE_NAMES = listOf("avatar")

  /**
   * The loop stores a value only when the "avatar" key appears. If the key is missing, __avatar
   * keeps its initial null. So an absent key and an explicit JSON null both give avatar = null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Profile {
    var __avatar: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Adapters.nullable wraps the String adapter so a JSON null reads as null rather than failing.
        0 -> __avatar = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Profile(
      avatar = __avatar
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Profile,
  ) {
    writer.name("avatar")
    // The key is always written, so a null avatar serializes as "avatar": null.
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.avatar)
  }
}
