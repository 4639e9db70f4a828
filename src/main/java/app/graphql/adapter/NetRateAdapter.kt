/*
 * Maps Benefits to and from JSON. One loop fills four local variables as their keys arrive, and a
 * writer emits the keys in a fixed order.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes Benefits. All four fields are untyped, so whatever JSON value arrives
 * (number, string, object, null) is kept as is.
 */
public object NetRateAdapter : Adapter<Benefits> {
  /**
   * Indices 0 to 3 of this list are the branch numbers in fromJson, so the list and the branches
   * must be reordered together.
   */
  public val RESPONSE_NAMES: List<String> = listOf("netRate", "fundsToReceive", "fundsToSend",
      "bonusPercentage")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Benefits {
    var netRate: Any? = null
    var fundsToReceive: Any? = null
    var fundsToSend: Any? = null
    var bonusPercentage: Any? = null
    // Keys may come in any order; the loop ends as soon as selectName returns a value that is not
    // one of the four indices.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> netRate = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> fundsToReceive = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        2 -> fundsToSend = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        3 -> bonusPercentage = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No field is required, so an object with none of the four keys still yields a Benefits with
    // every field null.
    return Benefits(
      netRate = netRate,
      fundsToReceive = fundsToReceive,
      fundsToSend = fundsToSend,
      bonusPercentage = bonusPercentage,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Benefits
  ) {
    // writer.name is called for every key even when its value is null, so the output always holds
    // all four names.
    writer.name("netRate")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.netRate)
    writer.name("fundsToReceive")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.fundsToReceive)
    writer.name("fundsToSend")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.fundsToSend)
    writer.name("bonusPercentage")
    Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.bonusPercentage)
  }
}
