/*
 * Converts the "requestSend" result of RequestMutation to and from RequestSend, which holds an
 * "id" read with the UuidType adapter and a "hash" read with the StringType adapter. Unlike the
 * login fields, both are required: they start as null in the loop and are asserted non-null when
 * the object is built.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.RequestMutation
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdHashResponseAdapter : Adapter<RequestMutation.RequestSend> {
  val RESPONSE_NAMES: List<String> = listOf("id", "hash")         
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestMutation.RequestSend {
    var id: String? = null
    var hash: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)
        
        1 -> hash = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        
        else -> break
      }
    }
    // If either key is missing from the response, the !! here throws NullPointerException. A reply
    // with only "id" therefore fails instead of yielding a partial RequestSend.
    return RequestMutation.RequestSend(
      id = id!!,
      hash = hash!!,
    )
  }

  /**
   * Writes id and then hash into an object the caller has already opened.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RequestMutation.RequestSend) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("hash")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.hash)
  }
}
