/*
 * Converts the response data of ConfirmEnterprisePayinMutation between JSON and its Data object,
 * which holds one nullable Boolean named confirmEnterprisePayin. fromJson reads fields matched
 * against RESPONSE_NAMES, and toJson writes the same single key back.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.mutations.ConfirmEnterprisePayinMutation

internal object ConfirmEnterprisePayinDataAdapter : Adapter<ConfirmEnterprisePayinMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmEnterprisePayinMutation.Data {
    var _confirmEnterprisePayin: Boolean? = null
    // selectName returns the position of the next recognised key in RESPONSE_NAMES, which can only
    // be 0 here; any other result ends the loop, so a missing field leaves the value null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _confirmEnterprisePayin = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return ConfirmEnterprisePayinMutation.Data(
      confirmEnterprisePayin = _confirmEnterprisePayin
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmEnterprisePayinMutation.Data) {
    writer.name("confirmEnterprisePayin")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.confirmEnterprisePayin)
  }

  val RESPONSE_NAMES: List<String> = listOf("confirmEnterprisePayin")
}
