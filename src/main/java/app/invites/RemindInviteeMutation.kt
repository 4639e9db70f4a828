/*
 * Defines the GraphQL mutation that asks the server to send a reminder for one invitee. The Apollo
 * runtime gets the operation from id(), name() and document(). It writes the single variable
 * through serializeVariables and reads the reply through adapter() into Data.
 */
package app.invites

import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Operation
import app.schema.MutationSchema
import com.apollographql.apollo3.api.obj
import graphql.invitation.SendInvitationReminderDataAdapter
import graphql.invitation.SendInvitationReminderInputAdapter
import com.apollographql.apollo3.api.json.JsonWriter

data class RemindInviteeMutation(
  val inviteeId: String,
) : Mutation<RemindInviteeMutation.Data> {
  override fun id() = "569988e789997b23f0c2b2a3cc44f95c70ed66a7efd99d5911ad71dae60dfe37"

  override fun document(): String = DOCUMENT_TEXT

  override fun name(): String = "RemindInvitee"

  override fun adapter(): Adapter<Data> =
    SendInvitationReminderDataAdapter.obj()

  /**
   * The response is parsed from this root field, named "data" and typed by the mutation schema.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationSchema.type).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The input adapter writes the inviteeId property as the $inviteeId variable, which the
    // document text declares as UUID!.
    SendInvitationReminderInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val sendInvitationReminder: Boolean?,
  ) : Operation.Data

  companion object {
    /**
     * The escaped dollar signs stop Kotlin from interpolating, so the GraphQL variable references
     * stay literal.
     */
    val DOCUMENT_TEXT: String
      get() = "mutation RemindInvitee(\$inviteeId: UUID!) { sendInvitationReminder(inviteeId: \$inviteeId) }"
  }
}
