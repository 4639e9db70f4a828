/*
 * Maps a profile JSON object to and from the Profile1 type, which has four fields: a UUID id,
 * optional avatar and language strings, and __typename. Reading is driven by RESPONSE_NAMES, where
 * each key's position picks the branch that decodes it; writing emits the same four keys in that
 * order. UserProfileAdapter calls it through obj(), which opens and closes the surrounding braces,
 * so these methods handle only the fields inside them.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.adapter.OperationsPaginatedUserFragment.Profile1 as Profile
import app.schema.StringType
import app.schema.UuidType
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object ProfileDetailsAdapter: Adapter<Profile> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Profile {
    var id: String? = null
    var avatar: String? = null
    var language: String? = null
    var __typename: String? = null

    // Keys may arrive in any order, and a repeated key overwrites the earlier value. For example,
    // "language" yields index 2 and is decoded as a nullable string.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        1 ->
            avatar = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(reader, customScalarAdapters)
        2 ->
            language = customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().fromJson(reader, customScalarAdapters)
        3 ->
            __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // Fields that never appeared stay null. avatar and language pass through as null, while a
    // missing id or __typename throws a NullPointerException at !!.
    return Profile(
      id = id!!,
      avatar = avatar,
      language = language,
      __typename = __typename!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Profile
  ) {
    // The id goes through whatever adapter is registered for the UUID scalar, so its JSON form
    // depends on that registration.
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)

    writer.name("avatar")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(writer, customScalarAdapters, value.avatar)

    writer.name("language")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(writer, customScalarAdapters, value.language)

    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)

  }

  /**
   * Each name's index here must equal its branch number in fromJson; reordering one without the
   * other decodes values into the wrong fields.
   */
  val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "avatar",
      "language",
      "__typename",
  )

}
