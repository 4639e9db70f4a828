/*
 * Reads and writes the Profile type with the same four keys and scalar handling as
 * ProfileDetailsAdapter, but is bound to Profile rather than Profile1 so UserProfileSummaryAdapter
 * can nest it. fromJson stores each known key in a local variable as selectName reports it, then
 * builds the object once the loop ends. toJson writes id, avatar, language and __typename in list
 * order. The surrounding braces are handled by the obj() wrapper at the call site.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.adapter.OperationsPaginatedUserFragment.Profile as ProfileSummary
import app.schema.StringType
import app.schema.UuidType
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object ProfileSummaryAdapter: Adapter<ProfileSummary> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileSummary {
    var id: String? = null
    var avatar: String? = null
    var language: String? = null
    var __typename: String? = null

    // selectName reports the current key's position in RESPONSE_NAMES; for example, "id" gives 0
    // and is decoded with the UUID scalar. A result with no branch ends the loop.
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

    // Only id and __typename are required; avatar and language may be absent or JSON null and then
    // stay null.
    return ProfileSummary(
      id = id!!,
      avatar = avatar,
      language = language,
      __typename = __typename!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProfileSummary
  ) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)

    writer.name("avatar")
    // nullable() writes JSON null for a null avatar instead of dropping the key, so every key
    // appears in the output.
    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(writer, customScalarAdapters, value.avatar)

    writer.name("language")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).nullable().toJson(writer, customScalarAdapters, value.language)

    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)

  }

  /**
   * The branch numbers in fromJson depend on this order.
   */
  val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "avatar",
      "language",
      "__typename",
  )

}
