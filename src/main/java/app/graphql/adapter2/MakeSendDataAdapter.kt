/*
 * Converts MakeSend.Data between JSON and the model. On both read and write, the nested makeSend
 * object is delegated to IdHashDataAdapter.
 */
package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.mutations.MakeSend

object MakeSendDataAdapter : Adapter<MakeSend.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MakeSend.Data {
    // Null when the response omits makeSend.
    var makeSend: MakeSend.MakeSendResult? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Wrapped in nullable to match the field type MakeSendResult?, and the loop stops on any
        // index other than 0.
        0 -> makeSend = Adapters.nullable(Adapters.obj(IdHashDataAdapter)).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return MakeSend.Data(
      makeSend = makeSend
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MakeSend.Data,
  ) {
    // The key is written on every call, null included.
    writer.name("makeSend")
    Adapters.nullable(Adapters.obj(IdHashDataAdapter)).toJson(writer, customScalarAdapters, value.makeSend)
  }

  val RESPONSE_NAMES: List<String> = listOf(
    "makeSend"
  )
}
