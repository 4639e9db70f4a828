/*
 * Maps the Send-operation fragment of the send details query: a required concept string and an
 * optional rateInfo object whose fields SendFeeVolumeAdapter handles. fromJson collects both keys
 * in whatever order they arrive and then builds the result, while toJson writes concept first and
 * rateInfo second, nesting rateInfo through an object wrapper.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetSendOperationDetailsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType

public object ConceptRateInfoAdapter : Adapter<GetSendOperationDetailsQuery.OnOperations__Send> {
  public val RESPONSE_NAMES: List<String> = listOf("concept", "rateInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSendOperationDetailsQuery.OnOperations__Send {
    var concept: String? = null
    var rateInfo: GetSendOperationDetailsQuery.RateInfo? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> concept = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        // rateInfo may be JSON null or absent and then stays null, whereas an absent or null
        // concept makes the concept!! below throw NullPointerException.
        1 -> rateInfo = Adapters.nullable(Adapters.obj(SendFeeVolumeAdapter)).fromJson(reader, customScalarAdapters) as GetSendOperationDetailsQuery.RateInfo?
        else -> break
      }
    }
    return GetSendOperationDetailsQuery.OnOperations__Send(
      concept = concept!!,
      rateInfo = rateInfo
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSendOperationDetailsQuery.OnOperations__Send) {
    writer.name("concept")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.concept)
    writer.name("rateInfo")
    Adapters.nullable(Adapters.obj(SendFeeVolumeAdapter)).toJson(writer, customScalarAdapters, value.rateInfo)
  }
}
