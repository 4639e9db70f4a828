/*
 * Describes the AddAutomaticWithdrawPaymentMethod GraphQL mutation for an Apollo client. The four
 * optional variables are properties of the data class, and the companion holds the operation id,
 * name and query text, which the overridden methods return. Variables are written through
 * ProfileInputAdapter. The response is parsed by AddAutomaticWithdrawPaymentMethodAdapter into
 * Data, which holds a nullable Boolean.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.AddAutomaticWithdrawPaymentMethodAdapter
import app.graphql.adapter2.ProfileInputAdapter
import app.schema.MutationSchema
import app.selections.AddAutomaticWithdrawPaymentMethodSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Every variable defaults to Optional.Absent, so a caller sets only the ones it needs; email is
 * held as Any? and is declared with the Email custom scalar in the document.
 */
data class AddAutomaticWithdrawPaymentMethodMutation(
  val instancePuri: Optional<String?> = Optional.Absent,
  val categoryId: Optional<String?> = Optional.Absent,
  val email: Optional<Any?> = Optional.Absent,
  val mfaCode: Optional<String?> = Optional.Absent
) : Mutation<AddAutomaticWithdrawPaymentMethodMutation.Data> {

  override fun id(): String = AddAutomaticWithdrawPaymentMethodMutation.OPERATION_ID

  override fun name(): String = AddAutomaticWithdrawPaymentMethodMutation.OPERATION_NAME

  override fun adapter(): Adapter<Data> = AddAutomaticWithdrawPaymentMethodAdapter.obj()

  override fun document(): String = AddAutomaticWithdrawPaymentMethodMutation.OPERATION_DOCUMENT

  /**
   * Nothing is written here directly: this whole instance and the supplied scalar adapters are
   * handed to ProfileInputAdapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ProfileInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Builds a root field named data of the Mutation schema type, carrying this operation's
   * generated selection set.
   */
  override fun rootField(): CompiledField {
    val type = MutationSchema.type
    return CompiledField.Builder("data", type)
        .selections(AddAutomaticWithdrawPaymentMethodSelections.__root)
        .build()
  }

  data class Data(
    val addAutomaticWithdrawPaymentMethod: Boolean?
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "fc0e4ea64123522a1bdcf22324521665ae04a47152f17901335d7a16e90168ad"

    const val OPERATION_NAME: String = "AddAutomaticWithdrawPaymentMethod"

    /**
     * This is a getter, not a const. Each ${'$'} yields a literal dollar sign, so the GraphQL
     * variable names are not read as Kotlin string templates. All four variables are nullable
     * here, matching the Optional properties.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AddAutomaticWithdrawPaymentMethod(${'$'}instancePuri: String, ${'$'}categoryId: String, ${'$'}email: Email, ${'$'}mfaCode: String) { addAutomaticWithdrawPaymentMethod(instancePuri: ${'$'}instancePuri, categoryId: ${'$'}categoryId, email: ${'$'}email, mfaCode: ${'$'}mfaCode) }"

  }

}
