/*
 * Handles the data of MakeDLocalOperationAsyncMutation, whose single field "makeDirectSellDlocal"
 * holds the object parsed and written by TypenameOperationIdAdapter. The field is nullable at
 * every step: a missing key or a null value both end up as null in Data. toJson hands a null value
 * to the nullable wrapper.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.mutations.MakeDLocalOperationAsyncMutation

object MakeDirectSellDlocalAdapter : Adapter<MakeDLocalOperationAsyncMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("makeDirectSellDlocal")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakeDLocalOperationAsyncMutation.Data {
    var makeDirectSellDlocal: MakeDLocalOperationAsyncMutation.MakeDirectSellDlocal? = null
    while (true) {
      // Each 0 result overwrites the field, and any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> makeDirectSellDlocal =
            Adapters.nullable(Adapters.obj(TypenameOperationIdAdapter)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return MakeDLocalOperationAsyncMutation.Data(
      makeDirectSellDlocal = makeDirectSellDlocal
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      MakeDLocalOperationAsyncMutation.Data) {
    writer.name("makeDirectSellDlocal")
    Adapters.nullable(Adapters.obj(TypenameOperationIdAdapter)).toJson(writer,
        customScalarAdapters, value.makeDirectSellDlocal)
  }
}
