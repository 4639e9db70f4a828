/*
 * Reads and writes the data of the create direct withdraw mutation. fromJson scans names until
 * selectName yields no listed index and stores makeDrareraDirectWithdraw when it sees index 0.
 * toJson writes that name, then its value.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.CreateDrareraDirectWithdrawMutation.Data
import app.mutations.CreateDrareraDirectWithdrawMutation.MakeDrareraDirectWithdraw

/**
 * Codec for the direct withdraw mutation data. It holds a single nullable field that is decoded by
 * DrareraWithdrawResultAdapter.
 */
public object MakeDrareraDirectWithdrawAdapter : Adapter<Data> {
  /**
   * Index 0 is the only branch the when in fromJson handles.
   */
  public val RESPONSE_NAMES: List<String> = listOf("makeDrareraDirectWithdraw")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var _makeDrareraDirectWithdraw: MakeDrareraDirectWithdraw? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Adapters.nullable gives a nullable result, so a null field is stored rather than
        // rejected.
        0 -> _makeDrareraDirectWithdraw =
            Adapters.nullable(DrareraWithdrawResultAdapter.obj()).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // No !! is applied here, so a missing field leaves makeDrareraDirectWithdraw null instead of
    // throwing, unlike the four required fields inside the result.
    return Data(
      makeDrareraDirectWithdraw = _makeDrareraDirectWithdraw
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Data
  ) {
    writer.name("makeDrareraDirectWithdraw")
    // This mirrors the wrapping in fromJson, and the name is written even when the value is null.
    Adapters.nullable(DrareraWithdrawResultAdapter.obj()).toJson(writer, customScalarAdapters,
        value.makeDrareraDirectWithdraw)
  }
}
