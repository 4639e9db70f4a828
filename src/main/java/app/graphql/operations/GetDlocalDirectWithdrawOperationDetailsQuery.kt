/*
 * Defines an Apollo query that fetches a single operation by id or hash, along with the nested
 * types its response maps into. The client writes the idOrHash variable through
 * serializeVariables, sends OPERATION_DOCUMENT or OPERATION_ID, and reads the reply into Data
 * through the adapter. Every Operation carries the shared OperationDetails fragment. The nullable
 * onOperations__DirectDlocal holds the fields that are selected only for the
 * Operations__DirectDlocal type.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.CurrencyData
import app.graphql.adapter.OperationDetails
import app.graphql.adapter.OperationPaymentMethodInstance
import app.graphql.adapter3.IdOrHashInputAdapter4
import app.graphql.adapter3.OperationAdapter
import app.query.OperationDirectDlocalQuery
import app.schema.QueryType
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * idOrHash is sent as $idOrHash, which the document declares as a non-null String!.
 */
data class GetDlocalDirectWithdrawOperationDetailsQuery(
  val idOrHash: String,
) : Query<GetDlocalDirectWithdrawOperationDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Response parsing is delegated entirely to OperationAdapter, wrapped by Adapters.obj.
   */
  override fun adapter(): Adapter<Data> =
      Adapters.obj(
              OperationAdapter)

  // Root "data" field on the schema's query type with this query's selections.
  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type).selections(OperationDirectDlocalQuery.__root).build()

  override fun serializeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
  ) {
    // The whole query instance is passed, not just idOrHash.
    IdOrHashInputAdapter4.toJson(writer, customScalarAdapters, this)
  }

  /**
   * operation is nullable, so callers must handle a reply that carries no operation.
   */
  data class Data(
    val operation: Operation?,
  ) : Query.Data

  data class Operation(
    val __typename: String,
    val onOperations__DirectDlocal: OnOperations__DirectDlocal?,
    val operationDetails: OperationDetails,
  )

  /**
   * dlocalPaymentMethod is an alias for the schema field paymentMethod, so the Kotlin name differs
   * from the schema name.
   */
  data class OnOperations__DirectDlocal(
    val currency: Currency?,
    val dlocalPaymentMethod: DlocalPaymentMethod?,
    val rateInfo: RateInfo?,
    val transferId: String,
  )

  data class Currency(
    val __typename: String,
    val currencyData: CurrencyData,
  )

  data class DlocalPaymentMethod(
    val __typename: String,
    val operationPaymentMethodInstance: OperationPaymentMethodInstance,
  )

  /**
   * The amount fields are typed Any, so callers must cast them. netAmount and grossAmount are
   * non-null, while both fee fields may be null.
   */
  data class RateInfo(
    val id: String,
    val netAmount: Any,
    val grossAmount: Any,
    val serviceFixedFeeInWalletCurrency: Any?,
    val serviceVariableFeeInWalletCurrency: Any?,
  )

  companion object {
    /**
     * This constant is what id() returns, and it is kept alongside the document text.
     */
    const val OPERATION_ID: String = "948db6de399d2d35c9b29f71f9e7d58a3d59521e6f36842ca67d82235367df60"

    const val OPERATION_NAME: String = "GetDlocalDirectWithdrawOperationDetails"

    /**
     * The string holds the query plus every fragment it spreads: OperationDetails, CurrencyData,
     * OperationPaymentMethodInstance, and UserData, which OperationDetails uses. Each one must
     * stay defined here because GraphQL resolves fragment spreads only within the same document.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetDlocalDirectWithdrawOperationDetails(\$idOrHash: String!) { operation(idOrHash: \$idOrHash) { __typename ...OperationDetails ... on Operations__DirectDlocal { currency { __typename ...CurrencyData } dlocalPaymentMethod: paymentMethod { __typename ...OperationPaymentMethodInstance } rateInfo { id netAmount grossAmount serviceFixedFeeInWalletCurrency serviceVariableFeeInWalletCurrency } transferId } } }  fragment UserData on Auth__AnyUser { __typename ... on Auth__OperationUser { id firstName lastName email createdAt username country status numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel facialVerified documentVerified } } ... on Auth__User { id firstName lastName email createdAt username country numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel } } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }  fragment OperationDetails on Operations__Abstract { id status isMine hash isVip operationType createdAt updatedAt torrerixFee netAmount grossAmount takerCommission previousStatus confirmationMessage metadata givenScore { score } events { id createdAt eventType newStatus } user { __typename ...UserData } secondParty { __typename ...UserData } walletCurrency { __typename ...CurrencyData } cancelationData { cancelationCode cancelationMessage } }  fragment OperationPaymentMethodInstance on PaymentMethods__Instance { id alias data isThirdPartyInstance version { id schema category { id translationTag } } }"
  }
}
