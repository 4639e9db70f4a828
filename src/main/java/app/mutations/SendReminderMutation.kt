/*
 * Wraps the SendReminder GraphQL mutation, which calls sendOperationReminder for the given id.
 * IdInputAdapter writes id as the $id variable, and SendOperationReminderResponseAdapter reads the
 * reply into Data.
 */
package app.mutations

import app.graphql.members.*
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter2.IdInputAdapter
import app.graphql.adapter2.SendOperationReminderResponseAdapter
import app.schema.MutationSchema
import app.selections.SendOperationReminderOperation
import com.apollographql.apollo3.api.json.JsonWriter

data class SendReminderMutation(
  val id: String,
) : Mutation<SendReminderMutation.Data> {
  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation SendReminder(\$id: UUID!) { sendOperationReminder(id: \$id) }"

    const val OPERATION_ID: String =
        "e0cf73d3ee6f32578cb60eb6989d7e23fa435cafc6bf3ce98ef5bdcf0cbc8478"

    const val OPERATION_NAME: String = "SendReminder"
  }

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returned alongside name and document; when Apollo uses persisted queries, it can send this id
   * in place of the full document text.
   */
  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<SendReminderMutation.Data> =
      Adapters.obj(SendOperationReminderResponseAdapter)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    IdInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type).selections(SendOperationReminderOperation.__root).build()

  /**
   * The mutation selects no subfields, so the whole reply is one nullable Boolean under
   * sendOperationReminder.
   */
  data class Data(
    val sendOperationReminder: Boolean?,
  ) : Mutation.Data
}
