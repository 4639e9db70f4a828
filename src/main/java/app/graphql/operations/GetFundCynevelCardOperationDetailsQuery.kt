/*
 * Fetches a single operation by id or hash through the Apollo Query contract. The client writes
 * the variables with serializeVariables, sends the document or its id, and hands the JSON response
 * to adapter() to build Data. The shared OperationDetails fragment is always decoded, while the
 * FundCynevelCard-only fields fill a nested object just for that concrete type. SourceCurrency and
 * DestCurrency each wrap the CurrencyData fragment.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter.CurrencyData
import app.graphql.adapter.OperationDetails
import app.graphql.adapter3.IdOrHashInputAdapter9
import app.graphql.adapter3.OperationAdapter6
import app.query.FundCynevelCardOperationQuery
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Query for one operation by id or hash, with the common operation details plus the fields only
 * present when the operation is a FundCynevelCard.
 */
data class GetFundCynevelCardOperationDetailsQuery(
  val idOrHash: String
) : Query<GetFundCynevelCardOperationDetailsQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID constant. The value does not change with idOrHash, so every
   * instance of this query reports the same id.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The response parser comes from OperationAdapter6, so any change to the selections in
   * OPERATION_DOCUMENT must be matched in that adapter.
   */
  override fun adapter(): Adapter<Data> = OperationAdapter6.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Writes this instance's idOrHash as the $idOrHash variable. The document declares it String!,
    // which matches the non-null Kotlin property.
    IdOrHashInputAdapter9.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Combines the QueryType root with the selection tree from FundCynevelCardOperationQuery.__root.
   * That tree has to describe the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(
      FundCynevelCardOperationQuery.__root).build()

  /**
   * The operation field is nullable, so callers must handle a response whose data has no
   * operation.
   */
  data class Data(
    val operation: Operation?
  ) : Query.Data

  /**
   * Holds the same fields as DestCurrency but is a separate type, so the two are not
   * interchangeable.
   */
  data class SourceCurrency(
    val __typename: String,
    val currencyData: CurrencyData
  )

  data class DestCurrency(
    val __typename: String,
    val currencyData: CurrencyData
  )

  /**
   * Null unless the returned operation's __typename is Operations__FundCynevelCard, because these
   * fields come from an inline fragment on that type.
   */
  data class OnOperations__FundCynevelCard(
    val commissions: Any?,
    val destCurrency: DestCurrency?,
    val destNetAmount: Any?,
    val exchangeRate: Any?,
    val fees: Any?,
    val netExchangeRate: Any?,
    val sourceCurrency: SourceCurrency?,
    val sourceGrossAmount: Any?
  )

  /**
   * The __typename value decides whether onOperations__FundCynevelCard is filled. operationDetails
   * is non-null and comes from the fragment on Operations__Abstract.
   */
  data class Operation(
    val __typename: String,
    val onOperations__FundCynevelCard: OnOperations__FundCynevelCard?,
    val operationDetails: OperationDetails
  )

  companion object {
    const val OPERATION_ID: String =
        "5a7c9fc0d8149671753c846280e1f0d72e040abb78837b4fbb662c15502f2ceb"

    const val OPERATION_NAME: String = "GetFundCynevelCardOperationDetails"

    /**
     * Spells out the definitions of all three fragments the query uses. UserData is spread only
     * inside OperationDetails, yet it still has to appear here. The dollar signs are escaped so
     * that Kotlin does not treat them as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetFundCynevelCardOperationDetails(\$idOrHash: String!) { operation(idOrHash: \$idOrHash) { __typename ...OperationDetails ... on Operations__FundCynevelCard { commissions destCurrency { __typename ...CurrencyData } destNetAmount exchangeRate fees netExchangeRate sourceCurrency { __typename ...CurrencyData } sourceGrossAmount } } }  fragment UserData on Auth__AnyUser { __typename ... on Auth__OperationUser { id firstName lastName email createdAt username country status numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel facialVerified documentVerified } } ... on Auth__User { id firstName lastName email createdAt username country numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel } } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }  fragment OperationDetails on Operations__Abstract { id status isMine hash isVip operationType createdAt updatedAt torrerixFee netAmount grossAmount takerCommission previousStatus confirmationMessage metadata givenScore { score } events { id createdAt eventType newStatus } user { __typename ...UserData } secondParty { __typename ...UserData } walletCurrency { __typename ...CurrencyData } cancelationData { cancelationCode cancelationMessage } }"
  }
}
