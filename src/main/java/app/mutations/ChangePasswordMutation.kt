/*
 * Describes the ChangePassword GraphQL mutation. Its three required string variables are held as
 * non-null properties, and the companion supplies the operation text, name and id. The Apollo
 * runtime calls serializeVariables, then parses the reply with adapter() into Data. The result is
 * one nullable Boolean because changePassword is selected as a bare scalar.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.ChangePasswordInputAdapter
import app.graphql.adapter2.ChangePasswordMutationAdapter
import app.schema.MutationSchema
import app.selections.ChangePasswordOperation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ChangePasswordMutation(
  val password: String,
  val newPassword: String,
  val newPasswordConfirmation: String,
) : Mutation<ChangePasswordMutation.Data> {
  companion object {
    const val OPERATION_ID: String = "f8a0e4fcf79c24cb7b317ea18928b883e6e374ff6243a25d26f0347440a9ba80"

    const val OPERATION_NAME: String = "ChangePassword"

    /**
     * The current password is declared LimitedString!, while both new-password variables are plain
     * String!. ${'$'} yields the literal dollar signs in front of the variable names.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation ChangePassword(${'$'}password: LimitedString!, ${'$'}newPassword: String!, ${'$'}newPasswordConfirmation: String!) { changePassword(password: ${'$'}password, newPassword: ${'$'}newPassword, newPasswordConfirmation: ${'$'}newPasswordConfirmation) }"
  }

  override fun adapter(): Adapter<Data> = ChangePasswordMutationAdapter.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationSchema.type).selections(ChangePasswordOperation.__root
      ).build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    // ChangePasswordInputAdapter receives this whole instance, so all three password fields are
    // written from its properties.
    ChangePasswordInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val changePassword: Boolean?,
  ) : Mutation.Data
}
