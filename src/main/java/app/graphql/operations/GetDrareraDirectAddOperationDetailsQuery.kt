/*
 * Fetches one operation by id or hash, returning the shared operation details plus the extra
 * fields selected only for the direct-add operation type. The query object holds the single
 * variable and passes itself to IdOrHashInputAdapter3 to write the request variables.
 * OperationRefAdapter is used to read the response into the nested Data, Operation,
 * OnOperations__DrareraDirectAdd and currency classes. The id, name and document text come from
 * companion constants, and rootField builds the selection tree from QueryType and
 * OperationDrareraDirectAddQuery.__root.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter.CurrencyData
import app.graphql.adapter.OperationDetails
import app.graphql.adapter3.IdOrHashInputAdapter3
import app.graphql.adapter3.OperationRefAdapter
import app.query.OperationDrareraDirectAddQuery
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetDrareraDirectAddOperationDetailsQuery(
  val idOrHash: String
) : Query<GetDrareraDirectAddOperationDetailsQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID constant, which names this query without sending the full
   * document text.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = OperationRefAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The whole query object is passed, so the adapter reads idOrHash from it; the variable must
    // match the non-null $idOrHash declared in the document.
    IdOrHashInputAdapter3.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(OperationDrareraDirectAddQuery.__root).build()

  public data class Data(
    val operation: Operation?
  ) : Query.Data

  /**
   * operationDetails maps the OperationDetails fragment requested for every operation, while
   * onOperations__DrareraDirectAdd maps the inline fragment on Operations__DrareraDirectAdd and is
   * nullable.
   */
  public data class Operation(
    val __typename: String,
    val onOperations__DrareraDirectAdd: OnOperations__DrareraDirectAdd?,
    val operationDetails: OperationDetails
  )

  /**
   * The fields typed Any? hold whatever value the response adapter produces for them, so callers
   * must check the runtime type before use.
   */
  public data class OnOperations__DrareraDirectAdd(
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
    val walletAddress: String?
  )

  /**
   * SourceCurrency and DestCurrency have the same shape, because both selections use the
   * CurrencyData fragment.
   */
  public data class SourceCurrency(
    val __typename: String,
    val currencyData: CurrencyData
  )

  public data class DestCurrency(
    val __typename: String,
    val currencyData: CurrencyData
  )

  public companion object {
    public const val OPERATION_ID: String =
        "79d93b8c3e4e359ea0105e6798b328a26086581ddb7b6ab08878d38b06cac35c"

    public const val OPERATION_NAME: String = "GetDrareraDirectAddOperationDetails"

    /**
     * ${'$'} yields a literal dollar sign, so the server receives $idOrHash. The fragments
     * UserData, CurrencyData and OperationDetails are appended because the document must define
     * every fragment it spreads.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query GetDrareraDirectAddOperationDetails(${'$'}idOrHash: String!) { operation(idOrHash: ${'$'}idOrHash) { __typename ...OperationDetails ... on Operations__DrareraDirectAdd { blockchainTxId commissions destCurrency { __typename ...CurrencyData } destNetAmount exchangeRate fees drareraFee drareraId paymentMethod sourceCurrency { __typename ...CurrencyData } sourceGrossAmount walletAddress } } }  fragment UserData on Auth__AnyUser { __typename ... on Auth__OperationUser { id firstName lastName email createdAt username country status numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel facialVerified documentVerified } } ... on Auth__User { id firstName lastName email createdAt username country numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel } } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }  fragment OperationDetails on Operations__Abstract { id status isMine hash isVip operationType createdAt updatedAt torrerixFee netAmount grossAmount takerCommission previousStatus confirmationMessage metadata givenScore { score } events { id createdAt eventType newStatus } user { __typename ...UserData } secondParty { __typename ...UserData } walletCurrency { __typename ...CurrencyData } cancelationData { cancelationCode cancelationMessage } }"
  }
}
