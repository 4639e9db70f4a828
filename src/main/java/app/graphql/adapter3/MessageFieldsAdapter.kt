/*
 * Reads and writes the six fields of MessageData.MessageFields. id uses the Uuid scalar adapter,
 * hash and __typename are Strings, status goes through StatusScalarAdapter, operationType goes
 * through CurrencyIdScalarAdapter, and isMine is a nullable Boolean. Both directions handle bare
 * fields of an object that the caller opens and closes. fromJson fills one local per key and
 * builds the value once the loop ends. toJson writes all six keys in RESPONSE_NAMES order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter4.CurrencyIdScalarAdapter
import app.graphql.adapter4.StatusScalarAdapter
import app.graphql.operations.MessageData
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.OperationsStatus
import app.schema.OperationsType
import app.schema.StringType
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessageFieldsAdapter : Adapter<MessageData.MessageFields> {
  /**
   * The position of each name in this list is its branch number in fromJson. Adding or reordering
   * names therefore means renumbering the when branches to match.
   */
  val RESPONSE_NAMES = listOf("id", "hash", "status", "operationType", "isMine", "__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageData.MessageFields {
    var __id: String? = null
    var __hash: String? = null
    var __status: OperationsStatus? = null
    var __operationType: OperationsType? = null
    var __isMine: Boolean? = null
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader, customScalarAdapters)

        1 -> __hash = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)

        // status, operationType and isMine are wrapped as nullable, so a JSON null or a missing
        // key leaves them null without failing.
        2 -> __status = Adapters.nullable(StatusScalarAdapter).fromJson(reader, customScalarAdapters)

        3 -> __operationType = Adapters.nullable(CurrencyIdScalarAdapter).fromJson(reader, customScalarAdapters)

        4 -> __isMine = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters)

        5 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // id, hash and __typename must have been read. For example, a message object lacking "hash"
    // leaves __hash null, and !! throws NullPointerException.
    return MessageData.MessageFields(
      id = __id!!,
      hash = __hash!!,
      status = __status,
      operationType = __operationType,
      isMine = __isMine,
      __typename = __typename!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MessageData.MessageFields,
  ) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("hash")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.hash)
    // Nullable fields are still written every time, as JSON null when empty.
    writer.name("status")
    Adapters.nullable(StatusScalarAdapter).toJson(writer, customScalarAdapters, value.status)
    writer.name("operationType")
    Adapters.nullable(CurrencyIdScalarAdapter).toJson(writer, customScalarAdapters, value.operationType)
    writer.name("isMine")
    Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isMine)
    writer.name("__typename")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
  }
}
