/*
 * Serializes the idOrHash value of MessageData under the name "idOrHash" as a StringType scalar.
 * fromJson always throws IllegalStateException, so this adapter only writes.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.MessageData
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdOrHashArgAdapter: Adapter<MessageData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageData {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Emits just one name/value pair inside an object that the caller has already opened.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessageData) {
    writer.name("idOrHash")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.idOrHash)
  }
}
