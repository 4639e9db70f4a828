/*
 * Parses and writes the data of IsAppSupportedQuery, which is a single nullable Boolean named
 * isAppSupported.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.IsAppSupportedQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter

internal object IsAppSupportedAdapter : Adapter<IsAppSupportedQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("isAppSupported")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IsAppSupportedQuery.Data {
    // The value stays null when the key is absent or holds null. Callers therefore see three
    // states: true, false, or no answer.
    var _isAppSupported: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _isAppSupported = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return IsAppSupportedQuery.Data(
      isAppSupported = _isAppSupported,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IsAppSupportedQuery.Data,
  ) {
    // The key is always written. When the value is unknown, the nullable Boolean adapter emits
    // null.
    writer.name("isAppSupported")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAppSupported)
  }
}
