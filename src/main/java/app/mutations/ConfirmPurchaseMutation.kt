package app.mutations

import app.graphql.members.*
import app.graphql.runtime.M_2
import app.graphql.runtime.Q_2
import app.graphql.runtime.T_2
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.o_2
import app.graphql.runtime.x_2
import app.graphql.adapter2.ConfirmPurchaseAdapter
import app.graphql.adapter2.ConfirmPurchaseInputAdapter
import app.schema.MutationSchema
import app.selections.ConfirmPurchaseOperation
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * confirm purchase with optional confirmPurchaseId and MFA code, returning a boolean
 */
data class ConfirmPurchaseMutation(
  val confirmPurchaseId: T_2<String> = T_2.Absent,
  val mfaCode: T_2<String> = T_2.Absent
) : M_2<ConfirmPurchaseMutation.Data> {
  /**
   * The result is nullable, so a missing value stays distinct from a false result.
   */
  data class Data(
    val confirmPurchase: Boolean?
  ) : Q_2.a_2

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * The adapter serializes both T_2 fields, so it decides which optional arguments are written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: x_2):
      Unit = ConfirmPurchaseInputAdapter.toJson(writer, customScalarAdapters, this)

  override fun rootField(): o_2 = com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type).selections(ConfirmPurchaseOperation.__root).build()

  override fun adapter(): b_2<Data> = d_2.d(ConfirmPurchaseAdapter)

  companion object {
    const val OPERATION_ID: String =
        "5b063c1e90fad938c72c4244d568fbd1b7174e5e1a63783aa62d7b4eeb51c627"

    val OPERATION_DOCUMENT: String
      get() = "mutation ConfirmPurchase(${'$'}confirmPurchaseId: UUID, ${'$'}mfaCode: String) { confirmPurchase(id: ${'$'}confirmPurchaseId, mfaCode: ${'$'}mfaCode) }"

    const val OPERATION_NAME: String = "ConfirmPurchase"
  }
}
