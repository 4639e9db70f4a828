/*
 * Reads and writes the data of StatesQuery: a nullable list of states, each a nested object
 * handled by TimestampedItemAdapter.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.StatesQuery
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps the data of StatesQuery: the states of one country, each read by TimestampedItemAdapter.
 */
object StatesAdapter : Adapter<StatesQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("states")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatesQuery.Data {
    var states: List<StatesQuery.State>? = null
    while (true) {
      // Index 0 is states, and any other result of selectName ends the loop. A missing key or a
      // JSON null gives null rather than an empty list, while an empty JSON array gives an empty
      // list.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> states = Adapters.nullable(Adapters.list(Adapters.obj(TimestampedItemAdapter))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return StatesQuery.Data(states = states)
  }

  /**
   * states is always written, as null or as an array of objects.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatesQuery.Data) {
    writer.name("states")
    Adapters.nullable(Adapters.list(Adapters.obj(TimestampedItemAdapter))).toJson(writer, customScalarAdapters, value.states)
  }
}
