/*
 * Maps a single optional score number to OperationDetails.GivenScore and back. It uses the
 * runtime's NullableDoubleAdapter directly instead of a lookup in customScalarAdapters.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

object ScoreAdapter_GivenScore2 : Adapter<OperationDetails.GivenScore> {
  val RESPONSE_NAMES: List<String> = listOf("score")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OperationDetails.GivenScore {
    var score: Double? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> score = Adapters.NullableDoubleAdapter.fromJson(reader,
            customScalarAdapters) as Double?

        else -> break
      }
    }
    // With no score key, or with "score": null, the result is GivenScore(score = null), and toJson
    // hands that null back to NullableDoubleAdapter under the score name.
    return OperationDetails.GivenScore(
      score = score,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OperationDetails.GivenScore,
  ) {
    writer.name("score")
    Adapters.NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.score)
  }
}
