/*
 * Serializes the variables of ConfirmOperationMutation as an input object. toJson writes "id"
 * through the adapter registered for UuidType, then "confirmationMessage" through the adapter for
 * LimitedStringSchema, in that order. fromJson only throws, since this object is never read back.
 */
package app.graphql.adapter2

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.mutations.ConfirmOperationMutation
import app.schema.LimitedStringSchema
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConfirmOperationInputAdapter : Adapter<ConfirmOperationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmOperationMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Only names and values are written here, so the caller must already have an object open on
   * writer.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmOperationMutation) {
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("confirmationMessage")
    customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type).toJson(writer, customScalarAdapters, value.confirmationMessage)
  }
}
