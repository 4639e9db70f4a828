/*
 * Reads and writes the preferences object of the payout details query, whose single field, a
 * nullable profile, is delegated to AvatarAdapter2.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.GetPayoutOperationDetailsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ProfileResponseAdapter3 : Adapter<GetPayoutOperationDetailsQuery.Preferences1> {
  val RESPONSE_NAMES: List<String> = listOf("profile")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPayoutOperationDetailsQuery.Preferences1 {
    var profile: GetPayoutOperationDetailsQuery.Profile1? = null

    // The loop runs while selectName returns 0. A missing key leaves profile null, and
    // Preferences1 is still built.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> profile = Adapters.nullable(Adapters.obj(AvatarAdapter2, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetPayoutOperationDetailsQuery.Preferences1(
      profile = profile,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPayoutOperationDetailsQuery.Preferences1) {
    // The name is written even when profile is null.
    writer.name("profile")
    Adapters.nullable(Adapters.obj(AvatarAdapter2, false)).toJson(writer, customScalarAdapters, value.profile)
  }
}
