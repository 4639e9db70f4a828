/*
 * Describes one GraphQL query, named C2CScaleRate, that asks for a conversion quote between a
 * source and a destination currency for one operation type and payment method category. The
 * constructor properties are the query variables, and serializeVariables hands them to
 * PaymentInputAdapter to write as JSON. The response is read by C2cScaleRateAdapter into Data,
 * which holds at most one C2cScaleRate with rates, fees, limits and amounts on the source,
 * destination and local sides. id, name and document all return the fixed strings in the companion
 * object.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.C2cScaleRateAdapter
import app.graphql.adapter3.PaymentInputAdapter
import app.graphql.selections.C2CScaleRateQuerySelections
import app.schema.OperationsType
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The two amount variables default to Optional.Absent, matching the nullable BigNumber
 * declarations in the document, while the four other variables map to non-null (!) arguments and
 * must always be supplied.
 */
data class C2CScaleRateQuery(
  val destinationNetAmount: Optional<Any?> = Optional.Absent,
  val destinationCurrencyId: String,
  val operationType: OperationsType,
  val paymentMethodCategoryId: String,
  val sourceGrossAmount: Optional<Any?> = Optional.Absent,
  val sourceCurrencyId: String,
) : Query<C2CScaleRateQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The whole query object, not a subset of its properties, is passed to PaymentInputAdapter to
   * write each variable into the writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PaymentInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = C2cScaleRateAdapter.obj()

  /**
   * Describes the response tree as a root "data" field of the schema's Query type, with its
   * selections taken from C2CScaleRateQuerySelections.__root, so that code walking the compiled
   * selections sees the same fields as the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
      .selections(C2CScaleRateQuerySelections.__root)
      .build()

  /**
   * c2cScaleRate is nullable, so callers must handle a response where the field came back null.
   */
  data class Data(
    val c2cScaleRate: C2cScaleRate?,
  ) : Query.Data

  /**
   * Most numeric values are typed Any? because the document declares them with the BigNumber
   * custom scalar rather than a built-in type. The property order follows the selection order in
   * OPERATION_DOCUMENT.
   */
  data class C2cScaleRate(
    val destinationToSourceRate: Any?,
    val destinationToSourceNetRate: Any?,
    val sourceToDestinationRate: Any?,
    val sourceToDestinationNetRate: Any?,
    val sourceFixedFeeBefore: Any?,
    val sourceFixedFeeAfter: Any?,
    val sourceMinerFee: Any?,
    val sourceGrossAmount: Any?,
    val sourceNetAmount: Any?,
    val sourceVariableFee: Any?,
    val sourceTakerFixedFee: Any?,
    val sourceTakerVariableFee: Any?,
    val sourceTotalServiceFee: Any?,
    val sourceMin: Any?,
    val sourceMax: Any?,
    val destinationFixedFeeBefore: Any?,
    val destinationFixedFeeAfter: Any?,
    val destinationMinerFee: Any?,
    val destinationGrossAmount: Any?,
    val destinationNetAmount: Any?,
    val destinationVariableFee: Any?,
    val destinationTotalServiceFee: Any?,
    val destinationTakerFixedFee: Any?,
    val destinationTakerVariableFee: Any?,
    val destinationMin: Any?,
    val destinationMax: Any?,
    val localFixedFeeBefore: Any?,
    val localFixedFeeAfter: Any?,
    val localMinerFee: Any?,
    val localGrossAmount: Any?,
    val localNetAmount: Any?,
    val localMin: Any?,
    val localMax: Any?,
    val takerCommissionPercentage: Any?,
    val serviceCommissionPercentage: Any?,
    val quoteHash: String?,
    val tagPromotion: TagPromotion?,
    val c2cMatchOperationId: String?,
    val c2cBonusPercentage: Any?,
    val __typename: String,
  )

  /**
   * Unlike the other properties, all three fields here are non-null.
   */
  data class TagPromotion(
    val discountAmount: Double,
    val promotionName: String,
    val promotionId: String,
  )

  companion object {
    // Returned unchanged by id().
    const val OPERATION_ID: String = "d2b40b69c0707eb50ff0d64dd06bffe0245d91db5f79fe256fee0d3f772d2012"

    const val OPERATION_NAME: String = "C2CScaleRate"

    // Each $ is escaped so that Kotlin keeps the variable names literally instead of treating them
    // as string templates. Each variable here matches one constructor property.
    val OPERATION_DOCUMENT: String
      get() =
        "query C2CScaleRate(\$destinationNetAmount: BigNumber, \$destinationCurrencyId: String!, \$operationType: Operations__Type!, \$paymentMethodCategoryId: String!, \$sourceGrossAmount: BigNumber, \$sourceCurrencyId: String!) { c2cScaleRate(destinationNetAmount: \$destinationNetAmount, destinationCurrencyId: \$destinationCurrencyId, operationType: \$operationType, paymentMethodCategoryId: \$paymentMethodCategoryId, sourceGrossAmount: \$sourceGrossAmount, sourceCurrencyId: \$sourceCurrencyId) { destinationToSourceRate destinationToSourceNetRate sourceToDestinationRate sourceToDestinationNetRate sourceFixedFeeBefore sourceFixedFeeAfter sourceMinerFee sourceGrossAmount sourceNetAmount sourceVariableFee sourceTakerFixedFee sourceTakerVariableFee sourceTotalServiceFee sourceMin sourceMax destinationFixedFeeBefore destinationFixedFeeAfter destinationMinerFee destinationGrossAmount destinationNetAmount destinationVariableFee destinationTotalServiceFee destinationTakerFixedFee destinationTakerVariableFee destinationMin destinationMax localFixedFeeBefore localFixedFeeAfter localMinerFee localGrossAmount localNetAmount localMin localMax takerCommissionPercentage serviceCommissionPercentage quoteHash tagPromotion { discountAmount promotionName promotionId } c2cMatchOperationId c2cBonusPercentage __typename } }"
  }
}
