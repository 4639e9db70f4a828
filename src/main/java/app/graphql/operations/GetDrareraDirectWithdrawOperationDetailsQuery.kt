/*
 * A GraphQL query that fetches one operation by its id or hash and returns the shared operation
 * details, plus extra fields when the operation is a direct withdraw. Apollo calls
 * serializeVariables to write the idOrHash variable and sends OPERATION_DOCUMENT, or OPERATION_ID
 * in its place. It then reads the response through adapter() into Data. The selections from
 * rootField describe the same result shape for the cache.
 */
package app.graphql.operations

import app.graphql.members.*
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.CurrencyData
import app.graphql.adapter.OperationDetails
import app.graphql.adapter3.IdOrHashInputAdapter6
import app.graphql.adapter3.OperationAdapter3
import app.query.OperationDrareraDirectWithdrawQuery
import app.schema.QueryType
import com.apollographql.apollo3.api.json.JsonWriter

data class GetDrareraDirectWithdrawOperationDetailsQuery(
   val idOrHash: String,
) : Query<GetDrareraDirectWithdrawOperationDetailsQuery.Data> {
  /**
   * When the query is sent by id instead of by text, this constant stands for OPERATION_DOCUMENT,
   * so the two must change together.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Builds the compiled selection tree rooted at the Query type, which Apollo uses to read and
   * write cached results rather than to parse the network response.
   */
  override fun rootField(): CompiledField =
      com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type)
          .selections(OperationDrareraDirectWithdrawQuery.__root)
          .build()

  /**
   * obj() wraps the shown adapter so that it reads the response's data object into Data.
   */
  override fun adapter(): Adapter<Data> = OperationAdapter3.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole query is passed, and the adapter writes idOrHash as the $idOrHash variable, which
    // the document declares as a non-null String.
    IdOrHashInputAdapter6.toJson(writer, customScalarAdapters, this)
  }

  /**
   * operation is nullable, so callers must handle a response that holds no operation.
   */
  data class Data(
    val operation: Operation?,
  ) : Query.Data

  /**
   * operationDetails is non-null because its fragment spread has no type condition here, while the
   * inline fragment's field is nullable and depends on __typename.
   */
  data class Operation(
    val __typename: String,
    val onOperations__DrareraDirectWithdraw: OnOperations__DrareraDirectWithdraw?,
    val operationDetails: OperationDetails,
  )

  /**
   * Null unless the returned operation's __typename is Operations__DrareraDirectWithdraw, since
   * these fields come from a type-conditioned inline fragment.
   */
  data class OnOperations__DrareraDirectWithdraw(
    val blockchainTxId: String?,
    val commissions: Any?,
    val destCurrency: DestCurrency?,
    val destNetAmount: Any?,
    val exchangeRate: Any?,
    val fees: Any?,
    val drareraFee: String?,
    val drareraId: String?,
    val paymentMethod: String?,
    val sourceCurrency: SourceCurrency?,
    val sourceGrossAmount: Any?,
    val walletAddress: String?,
  )

  /**
   * Same shape as SourceCurrency, but each class is filled from its own selection in the inline
   * fragment.
   */
  data class DestCurrency(
    val __typename: String,
    val currencyData: CurrencyData,
  )

  data class SourceCurrency(
    val __typename: String,
    val currencyData: CurrencyData,
  )

  companion object {
    const val OPERATION_ID: String =
        "5575dc6f11536546256ca5b0fb1e7a2ef1769ce0c197235192f23728f9767a64"

    /**
     * Must equal the query name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "GetDrareraDirectWithdrawOperationDetails"

    /**
     * Sent as the query text, so its fields must match the data classes here: the inline fragment
     * fills onOperations__DrareraDirectWithdraw, and the spread fragments fill operationDetails
     * and currencyData.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetDrareraDirectWithdrawOperationDetails(${'$'}idOrHash: String!) { operation(idOrHash: ${'$'}idOrHash) { __typename ...OperationDetails ... on Operations__DrareraDirectWithdraw { blockchainTxId commissions destCurrency { __typename ...CurrencyData } destNetAmount exchangeRate fees drareraFee drareraId paymentMethod sourceCurrency { __typename ...CurrencyData } sourceGrossAmount walletAddress } } }  fragment UserData on Auth__AnyUser { __typename ... on Auth__OperationUser { id firstName lastName email createdAt username country status numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel facialVerified documentVerified } } ... on Auth__User { id firstName lastName email createdAt username country numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel } } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }  fragment OperationDetails on Operations__Abstract { id status isMine hash isVip operationType createdAt updatedAt torrerixFee netAmount grossAmount takerCommission previousStatus confirmationMessage metadata givenScore { score } events { id createdAt eventType newStatus } user { __typename ...UserData } secondParty { __typename ...UserData } walletCurrency { __typename ...CurrencyData } cancelationData { cancelationCode cancelationMessage } }"
  }
}
