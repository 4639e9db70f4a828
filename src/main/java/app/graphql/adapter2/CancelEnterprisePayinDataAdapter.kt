/*
 * Reads and writes the Data payload of CancelEnterprisePayinMutation, whose single field is a
 * nullable Boolean. fromJson walks keys through RESPONSE_NAMES until a result other than index 0
 * ends the loop, then builds Data, and toJson writes the same key.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.CancelEnterprisePayinMutation

object CancelEnterprisePayinDataAdapter : Adapter<CancelEnterprisePayinMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CancelEnterprisePayinMutation.Data {
    // Left null when the response omits the field, which Data accepts.
    var cancelEnterprisePayin: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cancelEnterprisePayin = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return CancelEnterprisePayinMutation.Data(
      cancelEnterprisePayin = cancelEnterprisePayin
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CancelEnterprisePayinMutation.Data,
  ) {
    writer.name("cancelEnterprisePayin")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.cancelEnterprisePayin)
  }

  /**
   * The position of each name here is the index that fromJson matches in its when branches.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "cancelEnterprisePayin"
  )
}
