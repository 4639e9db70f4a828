/*
 * Describes the RequestVerificationEmail mutation, which calls the server field verifyEmail with
 * an email and an optional redirect target. EmailVerificationInputAdapter receives the whole
 * mutation object and writes the variables from it. VerifyEmailDataAdapter reads the reply into
 * Data.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.EmailVerificationInputAdapter
import app.graphql.adapter2.VerifyEmailDataAdapter
import app.schema.MutationSchema
import app.selections.VerifyEmailSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * email maps to the non-null Email! variable. redirectTo defaults to Optional.Absent and maps to
 * the nullable LimitedString variable.
 */
public data class RequestVerificationEmailMutation(
  public val email: String,
  public val redirectTo: Optional<String?> = Optional.Absent,
) : Mutation<RequestVerificationEmailMutation.Data> {
  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun adapter(): Adapter<Data> =
      VerifyEmailDataAdapter.obj()

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    EmailVerificationInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Builds the root "data" field on the mutation type with the selections from
   * VerifyEmailSelections, which match the single verifyEmail field in the document.
   */
  public override fun rootField(): CompiledField {
    return CompiledField.Builder("data", MutationSchema.type)
        .selections(VerifyEmailSelections.__root)
        .build()
  }

  /**
   * Holds the Boolean returned by verifyEmail, and is null when the reply has no value for it.
   */
  public data class Data(
    public val verifyEmail: Boolean?,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "72637b28350d0996d429f20a19fd38ea7222550524ea0328449723172fb93672"

    public const val OPERATION_NAME: String = "RequestVerificationEmail"

    public val OPERATION_DOCUMENT: String
      get() =
          "mutation RequestVerificationEmail(${'$'}email: Email!, ${'$'}redirectTo: LimitedString) { verifyEmail(email: ${'$'}email, redirectTo: ${'$'}redirectTo) }"
  }
}
