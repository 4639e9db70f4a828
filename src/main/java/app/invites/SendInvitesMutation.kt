/*
 * Defines the GraphQL mutation that invites a user by email. It is sent and parsed the same way as
 * the other operations, but its reply holds an invitation record with a nested invitee. Data,
 * InviteUser and Invitee follow the nesting of the selection set in DOCUMENT_TEXT. Each class
 * lists the selected fields in the same order as the query text.
 */
package app.invites

import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Operation
import app.schema.MutationSchema
import com.apollographql.apollo3.api.obj
import graphql.invitation.InviteUserInputAdapter
import graphql.invitation.InviteUserMutationDataAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.ReferralsInvitationStatus

data class SendInvitesMutation(
  val invitee: String,
) : Mutation<SendInvitesMutation.Data> {
  /**
   * This fixed identifier is paired with the query text and differs from the one used by
   * RemindInviteeMutation.
   */
  override fun id() = "7a31aa2d358a72df4841fe8fe06b8e593fb18d655988dd42dc72a72a9d92d7bd"

  override fun document(): String = DOCUMENT_TEXT

  override fun name(): String = "SendInvites"

  override fun adapter(): Adapter<Data> =
    InviteUserMutationDataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationSchema.type).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The invitee string is written as the $invitee variable, which the query text types as
    // Email!.
    InviteUserInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val inviteUser: InviteUser?,
  ) : Operation.Data

  /**
   * The invitation status is the schema enum and nullable, while the nested Invitee.status is a
   * plain, non-null String.
   */
  data class InviteUser(
    val __typename: String,
    val id: String,
    val inviteeId: String,
    val referrerId: String,
    val status: ReferralsInvitationStatus?,
    val invitee: Invitee?,
  )

  data class Invitee(
    val __typename: String,
    val id: String,
    val email: String?,
    val firstName: String?,
    val status: String,
  )

  companion object {
    /**
     * Any field added to or removed from this selection has to be reflected in the data classes
     * above.
     */
    val DOCUMENT_TEXT: String
      get() = "mutation SendInvites(\$invitee: Email!) { inviteUser(invitee: \$invitee) { __typename id inviteeId referrerId status invitee { __typename id email firstName status } } }"
  }
}
