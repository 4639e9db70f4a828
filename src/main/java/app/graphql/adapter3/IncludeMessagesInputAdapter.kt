/*
 * Writes an IncludeMessagesInput variable as a one-field JSON object body; reading one is not
 * supported.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.IncludeMessagesInput
import app.graphql.runtime.Adapter
import app.graphql.runtime.BooleanAdapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IncludeMessagesInputAdapter : Adapter<IncludeMessagesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IncludeMessagesInput {
    // Always throws, so this adapter must never be passed where a response is parsed.
    throw java.lang.IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IncludeMessagesInput) {
    writer.name("includeMessages")
    // The name is written first so that the value lands as a pair inside the object the caller has
    // open.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.includeMessages)
  }
  }
