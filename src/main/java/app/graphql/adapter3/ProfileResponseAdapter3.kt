package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.GetPayoutOperationDetailsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Wraps a single nullable profile object.
 */
internal object ProfileResponseAdapter3 : b_2<GetPayoutOperationDetailsQuery.Preferences1> {
  val RESPONSE_NAMES: List<String> = listOf("profile")

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      GetPayoutOperationDetailsQuery.Preferences1 {
    var profile: GetPayoutOperationDetailsQuery.Profile1? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nullable wrapper turns a JSON null profile into null; without it AvatarAdapter2
        // would be asked to read a null.
        0 -> profile = d_2.b(d_2.c(AvatarAdapter2, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return GetPayoutOperationDetailsQuery.Preferences1(
      profile = profile,
    )
  }

  /**
   * The nullable wrapper writes a null profile as JSON null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: GetPayoutOperationDetailsQuery.Preferences1) {
    writer.name("profile")
    d_2.b(d_2.c(AvatarAdapter2, false)).toJson(writer, customScalarAdapters, value.profile)
  }
}
