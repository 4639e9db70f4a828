/*
 * Writes a ScoreInput as JSON, with its operationId going through the custom scalar adapter for
 * UuidType and its score through DoubleAdapter; reading one back is not supported.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.ScoreInput
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.DoubleAdapter
import com.apollographql.apollo3.api.Adapter
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ScoreInputAdapter: Adapter<ScoreInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScoreInput {
      // Every call to fromJson fails, so this adapter may only be used where a ScoreInput is sent,
      // never where a response is parsed.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScoreInput) {
            // Only names and values are written, so the caller must already have opened the
            // enclosing JSON object.
            writer.name("operationId")
        customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.operationId)
        writer.name("score")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.score)
    }
}
