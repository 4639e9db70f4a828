/*
 * Reads and writes the Id object of ScoreInput: a single id carried through the custom scalar
 * adapter registered for UuidType.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.ScoreInput
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.UuidType

internal object IdAdapter2 : Adapter<ScoreInput.Id> {
  val RESPONSE_NAMES: List<String> = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ScoreInput.Id {
    var _id: String? = null
    // The loop runs until selectName returns anything other than 0, which is the index of "id" in
    // RESPONSE_NAMES.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // If no id key was read, _id is still null and the !! throws NullPointerException instead of
    // building an Id.
    return ScoreInput.Id(
      id = _id!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ScoreInput.Id,
  ) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
  }
}
