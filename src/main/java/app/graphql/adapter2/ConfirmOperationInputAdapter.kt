package app.graphql.adapter2

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.x_2
import app.mutations.ConfirmOperationMutation
import app.schema.LimitedStringSchema
import app.schema.UuidType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables of ConfirmOperationMutation; this adapter cannot parse.
 */
object ConfirmOperationInputAdapter : b_2<ConfirmOperationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): ConfirmOperationMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: ConfirmOperationMutation) {
    // Both fields are required and always written, with no presence check.
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("confirmationMessage")
    // The message goes through the LimitedStringSchema adapter that customScalarAdapters
    // registers.
    customScalarAdapters.responseAdapterFor<String>(LimitedStringSchema.type).toJson(writer, customScalarAdapters, value.confirmationMessage)
  }
}
