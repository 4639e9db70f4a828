/*
 * Converts GetPurchaseQuery's Profile to and from a JSON object with one optional "avatar" string,
 * read through the scalar adapter registered for StringType.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPurchaseQuery.Profile
import app.schema.StringType
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

public object UserAvatarAdapter : Adapter<Profile> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Profile {
    var avatar: kotlin.String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // An absent avatar and a null avatar both give null, so an empty object yields
        // Profile(avatar = null).
        0 -> avatar = customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return Profile(
      avatar = avatar
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Profile
  ) {
    // The name is written even when avatar is null, in which case null is emitted.
    writer.name("avatar")
    customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).nullable().toJson(writer, customScalarAdapters,
        value.avatar)
  }

  public val RESPONSE_NAMES: List<String> = listOf(
    "avatar",
  )
}
