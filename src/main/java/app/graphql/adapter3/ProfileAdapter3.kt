/*
 * Converts the preferences object of InvitationsQuery, whose single optional field "profile" is
 * parsed and written by AvatarAdapter4.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.InvitationsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ProfileAdapter3 : Adapter<InvitationsQuery.Preferences> {
  public val RESPONSE_NAMES: List<String> = listOf("profile")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InvitationsQuery.Preferences {
    // The field stays null when "profile" is absent or null in the response, which gives
    // Preferences(profile = null) without raising an error.
    var _profile: InvitationsQuery.Profile? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _profile = Adapters.nullable(Adapters.obj(AvatarAdapter4)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return InvitationsQuery.Preferences(
      profile = _profile
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InvitationsQuery.Preferences,
  ) {
    // The "profile" key is written whether or not value.profile is null.
    writer.name("profile")
    Adapters.nullable(Adapters.obj(AvatarAdapter4)).toJson(writer, customScalarAdapters,
        value.profile)
  }
}
