/*
 * Reads and writes ScoreInput.ScorePeer, a wrapper holding one optional nested scorePeer object
 * that IdAdapter2 parses and writes.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.ScoreInput
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ScorePeerAdapter : Adapter<ScoreInput.ScorePeer> {
    val RESPONSE_NAMES = listOf("scorePeer")

    override fun fromJson(
        jsonReader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ScoreInput.ScorePeer {
        var scorePeer: ScoreInput.Id? = null

        while (true) {
            when (jsonReader.selectName(RESPONSE_NAMES)) {
                // Adapters.obj reads the nested object with IdAdapter2, and the nullable wrapper
                // lets a JSON null through. A null or absent scorePeer therefore gives
                // ScorePeer(scorePeer = null).
                0 -> scorePeer = Adapters.nullable(Adapters.obj(IdAdapter2)).fromJson(jsonReader, customScalarAdapters)
                else -> break
            }
        }

        // No field is required, so this constructor call has no !! and cannot fail on missing
        // data.
        return ScoreInput.ScorePeer(
          scorePeer = scorePeer,
        )
    }

    override fun toJson(
        jsonWriter: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ScoreInput.ScorePeer,
    ) = with(jsonWriter) {
      name("scorePeer")
      Adapters.nullable(Adapters.obj(IdAdapter2)).toJson(this, customScalarAdapters, value.scorePeer)
    }
}
