/*
 * Converts the data root of GetMfaPreferencesQuery between JSON and GetMfaPreferencesQuery.Data;
 * the root is a single nullable me object whose contents are handled by PreferencesAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetMfaPreferencesQuery
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MeQueryAdapter : Adapter<GetMfaPreferencesQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("me")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetMfaPreferencesQuery.Data {
    var me: GetMfaPreferencesQuery.Me? = null
    // Only index 0 is expected; if me never appears, the loop ends with me still null and the
    // result is built with that null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> me = Adapters.nullable(Adapters.obj(PreferencesAdapter)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return GetMfaPreferencesQuery.Data(me = me,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMfaPreferencesQuery.Data,
  ) {
    // No beginObject call precedes this, so the caller must already have opened the enclosing
    // object.
    writer.name("me")
    Adapters.nullable(Adapters.obj(PreferencesAdapter)).toJson(writer, customScalarAdapters, value.me)
  }
}
