/*
 * Reads and writes the data of ChangeUsernameMutation: one nullable Boolean under
 * "changeUsername", handled by NullableBooleanAdapter. fromJson scans the current object with
 * selectName and keeps null when the key is absent or JSON null. toJson writes the key and value
 * back with the same adapter.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.mutations.ChangeUsernameMutation
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChangeUsernameMutationAdapter : Adapter<ChangeUsernameMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("changeUsername")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeUsernameMutation.Data {
    var changeUsername: Boolean? = null
    // Exits on the first selectName result other than 0, which is the only index in
    // RESPONSE_NAMES.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> changeUsername = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without !!, a response lacking changeUsername still builds Data, with a null field.
    return ChangeUsernameMutation.Data(changeUsername)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangeUsernameMutation.Data,
  ) {
    writer.name("changeUsername")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.changeUsername)
  }
}
