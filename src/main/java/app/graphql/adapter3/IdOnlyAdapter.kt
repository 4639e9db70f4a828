/*
 * Converts an IncludeMessagesInput.Id to and from a JSON object that holds one "id" field, and
 * both directions use the adapter registered for UuidType.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.IncludeMessagesInput
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.UuidType

object IdOnlyAdapter : Adapter<IncludeMessagesInput.Id> {
  val RESPONSE_NAMES = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IncludeMessagesInput.Id {
    var id: String? = null
    while (true) {
      // selectName maps a field name to its index in RESPONSE_NAMES, so 0 means "id"; any other
      // result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
          id =
              customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If "id" never appeared or was null, the !! throws NullPointerException and no object is
    // built.
    return IncludeMessagesInput.Id(id = id!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: IncludeMessagesInput.Id
  ) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
  }
}
