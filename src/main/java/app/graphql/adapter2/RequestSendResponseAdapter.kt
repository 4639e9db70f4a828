package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.mutations.RequestMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Top-level data adapter for RequestMutation, whose single response field is "requestSend".
 */
object RequestSendResponseAdapter : b_2<RequestMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("requestSend")         
  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): RequestMutation.Data {
    var requestSend: RequestMutation.RequestSend? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A null or missing "requestSend" leaves the field null; IdHashResponseAdapter is reached
        // only for a present object.
        0 -> requestSend = d_2.b(d_2.d(IdHashResponseAdapter, false)).fromJson(reader, customScalarAdapters)
        
        else -> break
      }
    }
    return RequestMutation.Data(
      requestSend
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: RequestMutation.Data) {
    writer.name("requestSend")
    d_2.b(d_2.d(IdHashResponseAdapter, false)).toJson(writer, customScalarAdapters, value.requestSend)
  }
}
