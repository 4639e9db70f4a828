/*
 * Reads and writes the data object of AddUserTagMutation, whose only field, tagUser, is a nullable
 * Boolean handled by Adapters.NullableBooleanAdapter.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.AddUserTagMutation

object TagUserResponseAdapter : Adapter<AddUserTagMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddUserTagMutation.Data {
    var tagUser: Boolean? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // tagUser starts as null, so an object without the field yields Data(tagUser = null), and
        // a repeated field overwrites the earlier value.
        0 -> tagUser = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AddUserTagMutation.Data(
      tagUser = tagUser
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AddUserTagMutation.Data) {
    writer.name("tagUser")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.tagUser)
  }
  /**
   * Position 0 of this list is what the single branch in fromJson matches.
   */
  val RESPONSE_NAMES: List<String> = listOf("tagUser")
}
