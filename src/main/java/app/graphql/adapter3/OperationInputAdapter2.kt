/*
 * Serializes OperationInput, a GraphQL input object, into request JSON with the keys peerId,
 * operationId and type, in that order. Reading is not supported: fromJson always throws an
 * IllegalStateException, so this adapter can only be used to send values.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.OperationInput
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.adapter4.ProviderScalarAdapter
import app.schema.UuidType
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter

internal object OperationInputAdapter2 : Adapter<OperationInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OperationInput,
  ) {
    writer.k0("peerId")
    customScalarAdapters.g<String>(UuidType.type).toJson(writer, customScalarAdapters, value.peerId)
    writer.k0("operationId")
    customScalarAdapters.g<String>(UuidType.type).toJson(writer, customScalarAdapters, value.operationId)
    writer.k0("type")
    // type is written by ProviderScalarAdapter rather than through customScalarAdapters, as the
    // two ids are.
    ProviderScalarAdapter.writeValue(writer, customScalarAdapters, value.type)
  }
}
