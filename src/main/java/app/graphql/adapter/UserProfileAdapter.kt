/*
 * Handles the Preferences1 object, which wraps an optional UUID id and an optional nested Profile1
 * decoded by ProfileDetailsAdapter. Unlike in the profile adapters, the id here is nullable, so
 * only __typename is required. UserAdapter2 reaches this adapter through obj().nullable() for its
 * preferences field, and this adapter passes the profile key on to ProfileDetailsAdapter the same
 * way.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.adapter.OperationsPaginatedUserFragment.Profile1 as Profile
import app.graphql.adapter.OperationsPaginatedUserFragment.Preferences1 as UserProfile
import app.schema.StringType
import app.schema.UuidType
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserProfileAdapter: Adapter<UserProfile> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfile
      {
    var id: String? = null
    var profile: Profile? = null
    var __typename: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The UUID adapter is wrapped in nullable(), so a JSON null id is accepted and stored as
        // null.
        0 ->
            id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).nullable().fromJson(reader,
                customScalarAdapters)
        1 ->
            profile = ProfileDetailsAdapter.obj()
                .nullable()
                .fromJson(reader, customScalarAdapters)
        2 ->
            __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // Only __typename is enforced; a missing id or profile just leaves that field null.
    return UserProfile(
      id = id,
      profile = profile,
      __typename = __typename!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserProfile
  ) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).nullable().toJson(writer, customScalarAdapters, value.id)

    // A null profile is written as JSON null; otherwise obj() writes its four fields inside their
    // own braces.
    writer.name("profile")
    ProfileDetailsAdapter.obj()
      .nullable()
      .toJson(writer, customScalarAdapters, value.profile)

    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)

  }

  /**
   * These indices must line up with the when branches in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "profile",
      "__typename",
  )

}
