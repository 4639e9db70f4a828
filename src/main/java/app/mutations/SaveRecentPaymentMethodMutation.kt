/*
 * Sets up a GraphQL mutation that records a payment method as recently used, for an Apollo client
 * to send and parse. The input adapter writes paymentMethodId as the only variable, and the
 * response adapter reads the Boolean reply into Data. The companion constants supply the document,
 * name and id.
 */
package app.mutations

import app.graphql.members.*
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter2.PaymentMethodInputAdapter2
import app.graphql.adapter2.SaveRecentPaymentMethodDataAdapter
import app.schema.MutationSchema
import app.selections.SaveRecentPaymentMethodOperation
import com.apollographql.apollo3.api.json.JsonWriter

data class SaveRecentPaymentMethodMutation(
  val paymentMethodId: String
) : Mutation<SaveRecentPaymentMethodMutation.Data> {
  /**
   * saveRecentPaymentMethod is nullable, so callers can see null besides true and false.
   */
  data class Data(
    val saveRecentPaymentMethod: Boolean?
  ) : Mutation.Data

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = PaymentMethodInputAdapter2.toJson(writer, customScalarAdapters, this)

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type).selections(SaveRecentPaymentMethodOperation.__root).build()

  override fun adapter(): Adapter<Data> = Adapters.obj(SaveRecentPaymentMethodDataAdapter)

  companion object {
    const val OPERATION_ID: String =
        "e4dd859b1f357090236c867dcd64596b205d846559315a48edd0f65ed4d44ad9"

    // The variable is declared String!, and the document passes it to the argument named
    // paymentMethod, not paymentMethodId.
    val OPERATION_DOCUMENT: String
      get() =
          "mutation SaveRecentPaymentMethod(${'$'}paymentMethodId: String!) { saveRecentPaymentMethod(paymentMethod: ${'$'}paymentMethodId) }"

    const val OPERATION_NAME: String = "SaveRecentPaymentMethod"
  }
}
