/*
 * Serializes the BuyOperations variables as one "idOrHash" string field, written through the
 * adapter registered for StringType. The type only appears as input, so decoding is rejected.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.BuyOperations
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.StringType

object CacheTargetAdapter : Adapter<BuyOperations> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BuyOperations {
    // Reaching this means the adapter was used to parse a response, which it never supports.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BuyOperations
  ) {
    // Only the field name and value are written here, so the caller must already have opened the
    // enclosing object.
    writer.name("idOrHash")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.idOrHash)
  }
}
