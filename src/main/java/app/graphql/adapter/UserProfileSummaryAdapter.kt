/*
 * Handles the Preferences type, the counterpart of UserProfileAdapter bound to Preferences and
 * Profile rather than Preferences1 and Profile1, so its nested profile is decoded by
 * ProfileSummaryAdapter. Both keys other than __typename are optional. fromJson loops over the
 * known keys, stores their values, and builds the object at the end; toJson writes id, profile and
 * __typename in that order.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.adapter.OperationsPaginatedUserFragment.Profile as ProfileSummary
import app.graphql.adapter.OperationsPaginatedUserFragment.Preferences as UserProfileSummary
import app.schema.StringType
import app.schema.UuidType
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UserProfileSummaryAdapter: Adapter<UserProfileSummary> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UserProfileSummary {
    var id: String? = null
    var profile: ProfileSummary? = null
    var __typename: String? = null

    // For example, "profile" gives index 1 and is read through ProfileSummaryAdapter either as a
    // whole nested object or as null.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
            id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).nullable().fromJson(reader,
                customScalarAdapters)
        1 ->
            profile = ProfileSummaryAdapter.obj()
                .nullable()
                .fromJson(reader, customScalarAdapters)
        2 ->
            __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    // __typename!! throws if that key never appeared, while id and profile fall back to null.
    return UserProfileSummary(
      id = id,
      profile = profile,
      __typename = __typename!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserProfileSummary
  ) {
    writer.name("id")
    // Both optional fields are written even when null, so the output always carries all three
    // keys.
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).nullable().toJson(writer, customScalarAdapters, value.id)

    writer.name("profile")
    ProfileSummaryAdapter.obj()
      .nullable()
      .toJson(writer, customScalarAdapters, value.profile)

    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)

  }

  /**
   * Keep this list in step with the branch numbers in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "profile",
      "__typename",
  )

}
