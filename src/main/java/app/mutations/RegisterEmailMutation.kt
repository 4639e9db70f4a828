/*
 * Describes the RegisterEmail GraphQL mutation, whose document calls the registerSecondaryEmail
 * field with a required email and an optional redirectTo. Variables are written by
 * EmailInputAdapter. RegisterSecondaryEmailAdapter parses the response into Data, which holds a
 * nullable Boolean. The operation name RegisterEmail differs from the field name, and the adapter,
 * selections and Data property follow the field name.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.EmailInputAdapter
import app.graphql.adapter2.RegisterSecondaryEmailAdapter
import app.schema.MutationSchema
import app.selections.RegisterSecondaryEmailSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * email is a plain required String. redirectTo defaults to Optional.Absent and is held as Any? for
 * the LimitedString custom scalar.
 */
data class RegisterEmailMutation(
  val email: String,
  val redirectTo: Optional<Any?> = Optional.Absent
) : Mutation<RegisterEmailMutation.Data> {

  override fun id(): String = RegisterEmailMutation.OPERATION_ID

  override fun name(): String = RegisterEmailMutation.OPERATION_NAME

  override fun adapter(): Adapter<Data> = RegisterSecondaryEmailAdapter.obj()

  override fun document(): String = RegisterEmailMutation.OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This instance is handed to EmailInputAdapter, which writes both variables.
    EmailInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField {
    val type = MutationSchema.type
    return CompiledField.Builder("data", type)
        .selections(RegisterSecondaryEmailSelections.__root)
        .build()
  }

  data class Data(
    val registerSecondaryEmail: Boolean?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "f2bc52d3985ac085cb65d901467cf0d8524e8c7c54dcd592866d778fb798fc66"

    const val OPERATION_NAME: String = "RegisterEmail"

    /**
     * The ${'$'} templates put literal dollar signs into the GraphQL text; email is declared
     * Email! and redirectTo is the only nullable variable.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RegisterEmail(${'$'}email: Email!, ${'$'}redirectTo: LimitedString) { registerSecondaryEmail(email: ${'$'}email, redirectTo: ${'$'}redirectTo) }"

  }

}
