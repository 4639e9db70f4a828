/*
 * Defines one GraphQL query that checks an amount against limits for a payment method. Apollo
 * writes the two constructor properties as variables through serializeVariables, sends the
 * document or its id, and parses the response through adapter() into Data, whose shape follows the
 * selections in rootField().
 */
package app.graphql.operations

import app.graphql.members.*
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter3.LimitsAdapter
import app.graphql.adapter3.PaymentAmountInputAdapter
import app.graphql.selections.FundsDlocalLimitsSelections
import app.schema.QueryType
import com.apollographql.apollo3.api.json.JsonWriter

data class FundsDlocalLimitsQuery(
  val amount: Double,
  val paymentMethodId: String,
) : Query<FundsDlocalLimitsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Parsing is delegated to LimitsAdapter wrapped by obj(). Data names its property limits because
   * the document aliases checkDlocalLimits as limits.
   */
  override fun adapter(): Adapter<Data> = LimitsAdapter.obj()

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type)
    .selections(FundsDlocalLimitsSelections.__root)
    .build()

  /**
   * Writes amount and paymentMethodId, which the document declares as non-null Float! and String!,
   * matching the non-null Kotlin types.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      PaymentAmountInputAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val limits: Limits?,
  ) : Query.Data

  data class Limits(
    val withinLimits: Boolean?,
    val monthlyLimit: Int?,
    val monthlySellLimit: Int?,
    val userLimit: Double?,
    val __typename: String,
  )

  companion object {
    /**
     * The \$ escapes keep the variable markers as literal text in the Kotlin string.
     */
    val OPERATION_DOCUMENT: String = "query FundsDlocalLimitsQuery(\$amount: Float!, \$paymentMethodId: String!) { limits: checkDlocalLimits(amount: \$amount, paymentMethodId: \$paymentMethodId) { withinLimits monthlyLimit monthlySellLimit userLimit __typename } }"

    const val OPERATION_NAME: String = "FundsDlocalLimitsQuery"

    const val OPERATION_ID: String = "fc87550bb4403db785d6da6cb78353ff79502678a586d73090996bab1cc8a2d4"
  }
}
