/*
 * Defines a GraphQL mutation that confirms a purchase, for an Apollo client to send and parse. Its
 * document, name and id come from the companion constants. The input adapter writes the two
 * Optional constructor values as variables, and the response adapter reads the boolean reply into
 * Data.
 */
package app.mutations

import app.graphql.members.*
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter2.ConfirmPurchaseAdapter
import app.graphql.adapter2.ConfirmPurchaseInputAdapter
import app.schema.MutationSchema
import app.selections.ConfirmPurchaseOperation
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * confirm purchase with optional confirmPurchaseId and MFA code, returning a boolean
 */
data class ConfirmPurchaseMutation(
  val confirmPurchaseId: Optional<String> = Optional.Absent,
  val mfaCode: Optional<String> = Optional.Absent
) : Mutation<ConfirmPurchaseMutation.Data> {
  /**
   * The reply field is nullable, so a null confirmPurchase is possible besides true and false.
   */
  data class Data(
    val confirmPurchase: Boolean?
  ) : Mutation.Data

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * The adapter serializes both Optional fields, so it decides which optional arguments are written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = ConfirmPurchaseInputAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * The selection tree for the compiled root field comes from ConfirmPurchaseOperation.__root, not
   * from parsing OPERATION_DOCUMENT, so a change to one of them does not update the other.
   */
  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type).selections(ConfirmPurchaseOperation.__root).build()

  override fun adapter(): Adapter<Data> = Adapters.obj(ConfirmPurchaseAdapter)

  companion object {
    const val OPERATION_ID: String =
        "5b063c1e90fad938c72c4244d568fbd1b7174e5e1a63783aa62d7b4eeb51c627"

    // Both variables are declared without !, so the server accepts them missing or null;
    // $confirmPurchaseId is passed to the argument named id.
    val OPERATION_DOCUMENT: String
      get() = "mutation ConfirmPurchase(${'$'}confirmPurchaseId: UUID, ${'$'}mfaCode: String) { confirmPurchase(id: ${'$'}confirmPurchaseId, mfaCode: ${'$'}mfaCode) }"

    const val OPERATION_NAME: String = "ConfirmPurchase"
  }
}
