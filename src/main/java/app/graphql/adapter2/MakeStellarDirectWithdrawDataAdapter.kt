/*
 * Converts the response data of CreateDALLABEXDirectOperationMutation to and from JSON. Its only
 * field, makeStellarDirectWithdraw, is nullable, and its contents are read and written by
 * StellarWithdrawInputAdapter.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.CreateDALLABEXDirectOperationMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MakeStellarDirectWithdrawDataAdapter : Adapter<CreateDALLABEXDirectOperationMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      app.mutations.CreateDALLABEXDirectOperationMutation.Data {
    var makeStellarDirectWithdraw: CreateDALLABEXDirectOperationMutation.MakeStellarDirectWithdraw? = null

    while (true) {
      // selectName gives the key's index within RESPONSE_NAMES. Only index 0 is handled, so any
      // other result ends the loop, and the Data object is built from what was read so far.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> makeStellarDirectWithdraw = Adapters.nullable(Adapters.obj(StellarWithdrawInputAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return CreateDALLABEXDirectOperationMutation.Data(
      makeStellarDirectWithdraw = makeStellarDirectWithdraw
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.mutations.CreateDALLABEXDirectOperationMutation.Data,
  ) {
    writer.name("makeStellarDirectWithdraw")
    // This uses the same nested adapter as fromJson, so a value read in writes back in the same
    // shape.
    Adapters.nullable(Adapters.obj(StellarWithdrawInputAdapter)).toJson(writer, customScalarAdapters, value.makeStellarDirectWithdraw)
  }

  val RESPONSE_NAMES: List<String> = listOf("makeStellarDirectWithdraw")
}
