package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetMfaPreferencesQuery
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.runtime.b_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MeQueryAdapter : b_2<GetMfaPreferencesQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("me")

  /**
   * The loop ends at the first unknown name; a missing me stays null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      GetMfaPreferencesQuery.Data {
    var me: GetMfaPreferencesQuery.Me? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> me = d_2.b(d_2.c(PreferencesAdapter)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return GetMfaPreferencesQuery.Data(me = me,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: x_2,
    `value`: GetMfaPreferencesQuery.Data,
  ) {
    // The key is always written, even when me is null.
    writer.name("me")
    d_2.b(d_2.c(PreferencesAdapter)).toJson(writer, customScalarAdapters, value.me)
  }
}
