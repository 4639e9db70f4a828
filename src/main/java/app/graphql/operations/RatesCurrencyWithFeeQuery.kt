/*
 * Defines a GraphQL query that asks for a unified rate quote with its fee breakdown for a source
 * and destination currency pair. The constructor properties are the query's variables.
 * serializeVariables passes the whole instance to CreateOperationInputAdapter to write them.
 * adapter() reads the response into Data through UnifiedRateAdapter wrapped with obj(). id, name
 * and document return companion constants. rootField builds the selection tree from
 * UnifiedRateQuery.__root, so that tree must stay in step with the text in OPERATION_DOCUMENT.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.CreateOperationInputAdapter
import app.graphql.adapter3.UnifiedRateAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.Operation
import app.graphql.runtime.Optional
import app.graphql.runtime.QueryOperation
import app.graphql.runtime.obj
import app.query.UnifiedRateQuery
import app.schema.OperationsType
import app.schema.QueryType

/**
 * The parameters that default to Optional.Absent match the document's nullable variables, while
 * those without defaults match the variables marked with ! and must always be given. The BigNumber
 * variables are typed Any?, so the caller chooses the runtime type of each amount or multiplier.
 */
data class RatesCurrencyWithFeeQuery(
    val asTaker: Optional<Boolean?> = Optional.Absent,
    val commissionMultiplier: Optional<Any?> = Optional.Absent,
    val operationType: OperationsType,
    val sourceAmount: Optional<Any?> = Optional.Absent,
    val sourceCurrencyId: String,
    val destinationAmount: Optional<Any?> = Optional.Absent,
    val destinationCurrencyId: String,
    val paymentMethodCategoryId: String,
    val fromAmountInput: Boolean
) : QueryOperation<RatesCurrencyWithFeeQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter receives this instance and reads every variable from its properties, so a
    // variable added to the document also needs a property here and handling in that adapter.
    CreateOperationInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UnifiedRateAdapter.obj()

  /**
   * The root field is named "data" and typed with QueryType.type, and its selections come from
   * UnifiedRateQuery.__root rather than from parsing OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type).selections(UnifiedRateQuery.__root)
      .build()

  /**
   * unifiedRate is nullable, so a response whose unifiedRate field is null still produces a Data.
   */
  data class Data(
    val unifiedRate: UnifiedRate?
  ) : Operation.Builder

  /**
   * The fields follow the order of the selection set in OPERATION_DOCUMENT. The document types
   * none of these values, so they stay Any?, except quoteHash, which is String?, and tagPromotion,
   * which is TagPromotion?.
   */
  data class UnifiedRate(
    val sourceToDestinationRate: Any?,
    val sourceToDestinationNetRate: Any?,
    val destinationToSourceRate: Any?,
    val destinationToSourceNetRate: Any?,
    val sourceFixedFeeBefore: Any?,
    val sourceFixedFeeAfter: Any?,
    val sourceMinerFee: Any?,
    val sourceGrossAmount: Any?,
    val sourceNetAmount: Any?,
    val sourceMin: Any?,
    val sourceMax: Any?,
    val sourceTakerFixedFee: Any?,
    val sourceTakerVariableFee: Any?,
    val sourceVariableFee: Any?,
    val destinationVariableFee: Any?,
    val sourceTotalServiceFee: Any?,
    val serviceCommissionPercentage: Any?,
    val takerCommissionPercentage: Any?,
    val destinationFixedFeeBefore: Any?,
    val destinationFixedFeeAfter: Any?,
    val destinationMinerFee: Any?,
    val destinationGrossAmount: Any?,
    val destinationNetAmount: Any?,
    val destinationTotalServiceFee: Any?,
    val destinationMin: Any?,
    val destinationMax: Any?,
    val destinationTakerFixedFee: Any?,
    val destinationTakerVariableFee: Any?,
    val localFixedFeeBefore: Any?,
    val localFixedFeeAfter: Any?,
    val localMinerFee: Any?,
    val localGrossAmount: Any?,
    val localNetAmount: Any?,
    val localMin: Any?,
    val localMax: Any?,
    val quoteHash: String?,
    val tagPromotion: TagPromotion?,
    val amountForFees: Any?
  )

  /**
   * This mirrors the document's tagPromotion selection, which is __typename plus the TagPromotion
   * fragment spread; the fragment's fields (discountAmount, promotionId, promotionName) are held
   * in the nested type.
   */
  data class TagPromotion(
    val __typename: String,
    val tagPromotion: app.graphql.adapter.TagPromotion
  )

  companion object {
    const val OPERATION_ID: String =
        "19fa175364343ac74ef7faa36eb72e849bade437c817d400b4d085aa948e0a83"

    const val OPERATION_NAME: String = "RatesCurrencyWithFee"

    /**
     * A getter that returns the same literal on each call. Each \$ is escaped so Kotlin reads it
     * as a literal dollar sign for GraphQL variables, not as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query RatesCurrencyWithFee(\$asTaker: Boolean, \$commissionMultiplier: BigNumber, \$operationType: Operations__Type!, \$sourceAmount: BigNumber, \$sourceCurrencyId: String!, \$destinationAmount: BigNumber, \$destinationCurrencyId: String!, \$paymentMethodCategoryId: String!, \$fromAmountInput: Boolean!) { unifiedRate(asTaker: \$asTaker, commissionMultiplier: \$commissionMultiplier, sourceAmount: \$sourceAmount, destinationAmount: \$destinationAmount, sourceCurrencyId: \$sourceCurrencyId, destinationCurrencyId: \$destinationCurrencyId, operationType: \$operationType, paymentMethodCategoryId: \$paymentMethodCategoryId, fromAmountInput: \$fromAmountInput) { sourceToDestinationRate sourceToDestinationNetRate destinationToSourceRate destinationToSourceNetRate sourceFixedFeeBefore sourceFixedFeeAfter sourceMinerFee sourceGrossAmount sourceNetAmount sourceMin sourceMax sourceTakerFixedFee sourceTakerVariableFee sourceVariableFee destinationVariableFee sourceTotalServiceFee serviceCommissionPercentage takerCommissionPercentage destinationFixedFeeBefore destinationFixedFeeAfter destinationMinerFee destinationGrossAmount destinationNetAmount destinationTotalServiceFee destinationMin destinationMax destinationTakerFixedFee destinationTakerVariableFee localFixedFeeBefore localFixedFeeAfter localMinerFee localGrossAmount localNetAmount localMin localMax quoteHash tagPromotion { __typename ...TagPromotion } amountForFees } }  fragment TagPromotion on Saasquatch__Promotion { discountAmount promotionId promotionName }"
  }
}
