/*
 * Serializes the variables of the cancel-operation mutation as three named JSON fields. It works
 * in one direction only, because reading throws.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.mutations.CancelOperationMutation
import app.schema.LimitedStringSchema
import app.schema.UuidType

object CancelationResultAdapter : Adapter<CancelOperationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelOperationMutation {
    // This always throws, so the adapter can only write; any attempt to parse this type from a
    // response fails here.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelOperationMutation) {
    // Fields go out in a fixed order: id, then cancelationCode, then cancelationMessage. Each one
    // goes through the adapter that customScalarAdapters returns for its scalar type, so changing
    // a scalar registration changes how that string is encoded.
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("cancelationCode")
    customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type).toJson(writer, customScalarAdapters, value.cancelationCode)
    writer.name("cancelationMessage")
    customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type).toJson(writer, customScalarAdapters, value.cancelationMessage)
  }
}
