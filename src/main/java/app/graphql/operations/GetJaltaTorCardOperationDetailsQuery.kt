/*
 * Declares a GraphQL query that fetches one operation by its id or hash, along with the result
 * types it is parsed into. The query writes its single variable through IdOrHashInputAdapter and
 * reads the response through JaltaTorCardOperationDataAdapter into Data. rootField takes its
 * selections from JaltaTorCardOperationQuery.__root. The text sent as the query is
 * OPERATION_DOCUMENT, which also holds every fragment the query spreads. Fields specific to a card
 * operation appear only when the returned operation has that type.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter.CurrencyData
import app.graphql.adapter.OperationDetails
import app.graphql.adapter3.OperationAdapter9 as JaltaTorCardOperationDataAdapter
import app.graphql.adapter3.IdOrHashInputAdapter12 as IdOrHashInputAdapter
import app.query.JaltaTorCardOperationQuery
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * idOrHash is the only variable and fills the non-null $idOrHash String! argument in
 * OPERATION_DOCUMENT.
 */
data class GetJaltaTorCardOperationDetailsQuery(
        val idOrHash: String
) : Query<GetJaltaTorCardOperationDetailsQuery.Data> {

  /**
   * Returns the same literal as OPERATION_ID, so the two values must be changed together.
   */
  override fun id(): String = "036c85bd4c85f0d9a81e2e3c89d42293d42757af571c2f9c956a38cb70081b0f"

  /**
   * Matches OPERATION_NAME and the name after the query keyword in OPERATION_DOCUMENT.
   */
  override fun name(): String = "GetJaltaTorCardOperationDetails"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * operation is nullable, so a query whose operation field comes back null still yields a Data.
   */
  data class Data(
    val operation: Operation?
  ) : Query.Data

  /**
   * Selections come from JaltaTorCardOperationQuery.__root and must mirror the fields requested
   * in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
        .selections(JaltaTorCardOperationQuery.__root)
        .build()

  /**
   * obj() wraps the imported adapter so it reads and writes Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = JaltaTorCardOperationDataAdapter.obj()

  /**
   * Passes the whole query to the input adapter, which writes idOrHash as the variables object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = 
      IdOrHashInputAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * onOperations__JaltaTorCard is set only when __typename is Operations__JaltaTorCard;
   * operationDetails is filled for every operation type.
   */
  data class Operation(
    val __typename: String,
    /**
     * Fragment conditions
     */
    val onOperations__JaltaTorCard: OnOperations__JaltaTorCard?,
    val operationDetails: OperationDetails
  )

  /**
   * Each field mirrors one selection inside the Operations__JaltaTorCard inline fragment. The
   * fields typed Any? keep their values without a typed model.
   */
  data class OnOperations__JaltaTorCard(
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
   * Has the same shape as DestCurrency, since both select __typename plus the CurrencyData
   * fragment.
   */
  data class SourceCurrency(
    val __typename: String,
    val currencyData: CurrencyData
  )

  data class DestCurrency(
    val __typename: String,
    val currencyData: CurrencyData
  )

  companion object {
    const val OPERATION_ID: String =
        "036c85bd4c85f0d9a81e2e3c89d42293d42757af571c2f9c956a38cb70081b0f"

    const val OPERATION_NAME: String = "GetJaltaTorCardOperationDetails"

    // The \$ escapes stop Kotlin string templating, so $idOrHash reaches the server unchanged.
    val OPERATION_DOCUMENT: String
      get() =
        "query GetJaltaTorCardOperationDetails(\$idOrHash: String!) { operation(idOrHash: \$idOrHash) { __typename ...OperationDetails ... on Operations__JaltaTorCard { commissions destCurrency { __typename ...CurrencyData } destNetAmount exchangeRate fees netExchangeRate sourceCurrency { __typename ...CurrencyData } sourceGrossAmount } } }  fragment UserData on Auth__AnyUser { __typename ... on Auth__OperationUser { id firstName lastName email createdAt username country status numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel facialVerified documentVerified } } ... on Auth__User { id firstName lastName email createdAt username country numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel } } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }  fragment OperationDetails on Operations__Abstract { id status isMine hash isVip operationType createdAt updatedAt torrerixFee netAmount grossAmount takerCommission previousStatus confirmationMessage metadata givenScore { score } events { id createdAt eventType newStatus } user { __typename ...UserData } secondParty { __typename ...UserData } walletCurrency { __typename ...CurrencyData } cancelationData { cancelationCode cancelationMessage } }"
  }
}
