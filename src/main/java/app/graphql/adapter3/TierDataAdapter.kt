/*
 * Converts WithReferralsQuery's ProgressData to and from a JSON object with three optional fields:
 * two integers and a volume of any JSON shape. Every field is read with a nullable adapter and
 * none is checked afterwards, so an empty object yields ProgressData with all three values null.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.WithReferralsQuery.ProgressData
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TierDataAdapter : Adapter<ProgressData> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProgressData {
    var tierLevel: kotlin.Int? = null
    var completedOperations: kotlin.Int? = null
    var volume: kotlin.Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> tierLevel = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> completedOperations = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // NullableAnyAdapter accepts whatever JSON value sits under "volume", whether a number,
        // string, object, list or null, and keeps it untyped as Any?, so its runtime type follows
        // the JSON.
        2 -> volume = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ProgressData(
      tierLevel = tierLevel,
      completedOperations = completedOperations,
      volume = volume
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProgressData
  ) {
    writer.name("tierLevel")
    // A null value is written explicitly, so the name is never omitted from the output.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.tierLevel)
    writer.name("completedOperations")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.completedOperations)
    writer.name("volume")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.volume)
  }

  public val RESPONSE_NAMES: List<String> = listOf(
    "tierLevel",
    "completedOperations",
    "volume",
  )
}
