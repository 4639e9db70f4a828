package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.StatesQuery
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps the data of StatesQuery: the states of one country, each read by TimestampedItemAdapter.
 */
object StatesAdapter : b_2<StatesQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("states")

  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): StatesQuery.Data {
    var states: List<StatesQuery.State>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> states = d_2.b(d_2.a(d_2.d(TimestampedItemAdapter))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return StatesQuery.Data(states = states)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: StatesQuery.Data) {
    writer.name("states")
    d_2.b(d_2.a(d_2.d(TimestampedItemAdapter))).toJson(writer, customScalarAdapters, value.states)
  }
}
