package app.graphql.operations

import app.graphql.members.*
import app.graphql.runtime.Q_2
import app.graphql.runtime.W_2
import app.graphql.runtime.b_2
import app.graphql.runtime.d
import app.graphql.runtime.o_2
import app.graphql.runtime.x_2
import app.graphql.adapter3.LimitsAdapter
import app.graphql.adapter3.PaymentAmountInputAdapter
import app.graphql.selections.FundsDlocalLimitsSelections
import app.schema.QueryType
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Query for whether an amount fits the dlocal limits of a payment method; both properties are sent
 * as the non-null amount and paymentMethodId variables.
 */
data class FundsDlocalLimitsQuery(
  val amount: Double,
  val paymentMethodId: String,
) : W_2<FundsDlocalLimitsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): b_2<Data> = LimitsAdapter.d()

  override fun rootField(): o_2 = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type)
    .selections(FundsDlocalLimitsSelections.__root)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: x_2): Unit =
      PaymentAmountInputAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val limits: Limits?,
  ) : Q_2.a_2

  data class Limits(
    val withinLimits: Boolean?,
    val monthlyLimit: Int?,
    val monthlySellLimit: Int?,
    val userLimit: Double?,
    val __typename: String,
  )

  companion object {
    /**
     * The alias limits makes the response key match Data.limits; renaming it would break parsing
     * by LimitsAdapter.
     */
    val OPERATION_DOCUMENT: String = "query FundsDlocalLimitsQuery(\$amount: Float!, \$paymentMethodId: String!) { limits: checkDlocalLimits(amount: \$amount, paymentMethodId: \$paymentMethodId) { withinLimits monthlyLimit monthlySellLimit userLimit __typename } }"

    const val OPERATION_NAME: String = "FundsDlocalLimitsQuery"

    /**
     * Must change together with OPERATION_DOCUMENT, since any edit to the text needs a new id.
     */
    const val OPERATION_ID: String = "fc87550bb4403db785d6da6cb78353ff79502678a586d73090996bab1cc8a2d4"
  }
}
