/*
 * Reads and writes the Data of RequestMutation, whose single "requestSend" field is handed to
 * IdHashResponseAdapter through Adapters.obj and Adapters.nullable. The loop here only matches the
 * key, and id and hash are parsed in that adapter.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.RequestMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RequestSendResponseAdapter : Adapter<RequestMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("requestSend")         
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestMutation.Data {
    var requestSend: RequestMutation.RequestSend? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A missing "requestSend" key leaves the field null. A non-null object still needs both id
        // and hash, or IdHashResponseAdapter throws.
        0 -> requestSend = Adapters.nullable(Adapters.obj(IdHashResponseAdapter)).fromJson(reader, customScalarAdapters)
        
        else -> break
      }
    }
    return RequestMutation.Data(
      requestSend
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestMutation.Data) {
    writer.name("requestSend")
    Adapters.nullable(Adapters.obj(IdHashResponseAdapter)).toJson(writer, customScalarAdapters, value.requestSend)
  }
}
