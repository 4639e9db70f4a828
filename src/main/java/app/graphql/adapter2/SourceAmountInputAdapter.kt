/*
 * Writes the variables of MakeJaltaTorCardMutation. sourceAmount is written on every call through
 * Adapters.AnyAdapter. metadata, a JSONObject sent through the JsonType scalar adapter, and
 * mfaCode, sent through the StringType adapter, are written only when supplied. Parsing throws.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.MakeJaltaTorCardMutation
import app.schema.JsonType
import app.schema.StringType

object SourceAmountInputAdapter : Adapter<MakeJaltaTorCardMutation> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): MakeJaltaTorCardMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: MakeJaltaTorCardMutation) {
    writer.name("sourceAmount")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.sourceAmount)
    // Each optional field is checked for Present on its own, so metadata and mfaCode may be sent,
    // omitted or sent as null independently; Absent writes neither the name nor a value.
    if(value.metadata is com.apollographql.apollo3.api.Optional.Present<*>) {
      writer.name("metadata")
      Adapters.optional(Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type))).toJson(writer,
          customScalarAdapters, value.metadata)
    }
    if(value.mfaCode is com.apollographql.apollo3.api.Optional.Present<*>) {
      writer.name("mfaCode")
      Adapters.optional(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer,
          customScalarAdapters, value.mfaCode)
    }
  }
}
