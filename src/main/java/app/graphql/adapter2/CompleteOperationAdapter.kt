/*
 * Converts the response data of CompleteOperationMutation to and from JSON. fromJson reads the
 * single completeOperation field through StatusScalarAdapter wrapped in nullable and builds Data
 * from it; toJson writes the same field back under the same name. A response without the key
 * leaves completeOperation null.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter4.StatusScalarAdapter
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.nullable
import app.mutations.CompleteOperationMutation
import app.schema.OperationsStatus

object CompleteOperationAdapter: Adapter<CompleteOperationMutation.Data> {
  /**
   * The position in this list is what selectName returns, so index 0 means completeOperation.
   */
  val RESPONSE_NAMES = listOf("completeOperation")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CompleteOperationMutation.Data {
    var completeOperation: OperationsStatus? = null
    // The loop ends as soon as selectName returns an index with no branch below. A repeated key
    // overwrites the earlier value.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> completeOperation = nullable(StatusScalarAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CompleteOperationMutation.Data(completeOperation = completeOperation)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CompleteOperationMutation.Data,
  ) {
    writer.name("completeOperation")
    nullable(StatusScalarAdapter).toJson(writer, customScalarAdapters, value.completeOperation)
  }
}
