/*
 * Reads and writes the data of ChangePasswordMutation: one nullable Boolean under
 * "changePassword", handled by NullableBooleanAdapter. fromJson scans the current object with
 * selectName and leaves the field null when the key is missing or holds JSON null. toJson writes
 * the key back with the same adapter.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.mutations.ChangePasswordMutation
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChangePasswordMutationAdapter : Adapter<ChangePasswordMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("changePassword")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangePasswordMutation.Data {
    var changePassword: Boolean? = null
    // Exits on the first selectName result other than 0, which is the only index in
    // RESPONSE_NAMES.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> changePassword = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No !! is applied here, so a missing changePassword yields Data(null) rather than an
    // exception.
    return ChangePasswordMutation.Data(changePassword)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChangePasswordMutation.Data,
  ) {
    writer.name("changePassword")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.changePassword)
  }
}
