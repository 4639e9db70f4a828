/*
 * Writes the variables of MakeDalrenixPaymentMutation for the request and refuses to parse them,
 * throwing IllegalStateException from fromJson. externalRefernceId and quoteHash are always
 * written. mfaCode and metadata appear only when set as Optional.Present.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.MakeDalrenixPaymentMutation
import app.schema.JsonType
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object QuoteConfirmationInputAdapter : Adapter<MakeDalrenixPaymentMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakeDalrenixPaymentMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MakeDalrenixPaymentMutation,
  ) {
    // The key string is sent exactly as written, so it must match, spelling included, the name the
    // receiving side expects.
    writer.name("externalRefernceId")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.externalRefernceId)
    writer.name("quoteHash")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.quoteHash)
    if (value.mfaCode is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("mfaCode")
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type))).toJson(writer, customScalarAdapters, value.mfaCode) }
    if (value.metadata is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("metadata")
      // metadata is typed as org.json.JSONObject and is encoded by the adapter that
      // customScalarAdapters holds for JsonType, not by the string adapter used for the other
      // fields.
      Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<org.json.JSONObject>(JsonType.type))).toJson(writer, customScalarAdapters, value.metadata) }
  }
}
