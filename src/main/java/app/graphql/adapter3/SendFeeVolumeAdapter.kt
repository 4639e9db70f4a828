/*
 * Converts the RateInfo object of GetSendOperationDetailsQuery. Its one field, sendFeeVolume, has
 * no fixed type and is handled by Adapters.AnyAdapter in both directions.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetSendOperationDetailsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SendFeeVolumeAdapter : Adapter<GetSendOperationDetailsQuery.RateInfo> {
  public val RESPONSE_NAMES: List<String> = listOf("sendFeeVolume")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetSendOperationDetailsQuery.RateInfo {
    // The field is typed as Any? because AnyAdapter returns an untyped value. If the key is
    // absent, it stays null.
    var _sendFeeVolume: Any? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _sendFeeVolume = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetSendOperationDetailsQuery.RateInfo(
      sendFeeVolume = _sendFeeVolume
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSendOperationDetailsQuery.RateInfo,
  ) {
    // The key is written on every call, whatever value sendFeeVolume holds.
    writer.name("sendFeeVolume")
    Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.sendFeeVolume)
  }
}
