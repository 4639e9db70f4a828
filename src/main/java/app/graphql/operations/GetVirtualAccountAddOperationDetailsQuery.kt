/*
 * Defines a GraphQL query that fetches one operation by its ID or hash, asking for the shared
 * OperationDetails fields plus extra fields that apply only when the operation is a
 * virtual-account add. The Apollo runtime calls id(), name() and document() to identify and send
 * the query. It calls serializeVariables() to write idOrHash as the query's variable, and
 * adapter() to turn the response JSON into nested Data, Operation and VirtualAccount objects.
 * rootField() describes the same selections as a compiled field tree rooted at the query type.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter.OperationDetails
import app.graphql.adapter3.IdOrHashInputAdapter7 as IdOrHashInputAdapter
import app.graphql.adapter3.OperationAdapter4
import app.query.OperationVirtualAccountQuery
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Being a data class, two queries with the same idOrHash are equal, so they compare as the same
 * request.
 */
data class GetVirtualAccountAddOperationDetailsQuery(
  /**
   * The ID or hash of the operation
   */
  val idOrHash: String
) : Query<GetVirtualAccountAddOperationDetailsQuery.Data> {
  companion object {
    const val OPERATION_ID: String =
        "3c7a8cb71e0f5af1878686aabd48d9dcb7c9f93130486f0a6305cd1c2478e721"

    const val OPERATION_NAME: String = "GetVirtualAccountAddOperationDetails"

    /**
     * The text also holds the UserData, CurrencyData and OperationDetails fragments it uses, so
     * the server gets a complete query in one string.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetVirtualAccountAddOperationDetails(${'$'}idOrHash: String!) { operation(idOrHash: ${'$'}idOrHash) { __typename ...OperationDetails ... on Operations__VirtualAccountAdd { commissions description fees paymentRail senderName senderRoutingNumber virtualAccount { bankAccountNumber bankName bankRoutingNumber eurBankName eurIban eurBic } } } }  fragment UserData on Auth__AnyUser { __typename ... on Auth__OperationUser { id firstName lastName email createdAt username country status numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel facialVerified documentVerified } } ... on Auth__User { id firstName lastName email createdAt username country numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel } } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }  fragment OperationDetails on Operations__Abstract { id status isMine hash isVip operationType createdAt updatedAt torrerixFee netAmount grossAmount takerCommission previousStatus confirmationMessage metadata givenScore { score } events { id createdAt eventType newStatus } user { __typename ...UserData } secondParty { __typename ...UserData } walletCurrency { __typename ...CurrencyData } cancelationData { cancelationCode cancelationMessage } }"
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * obj() wraps the adapter that reads the fields, so it reads them inside the JSON object of the
   * response's data.
   */
  override fun adapter(): Adapter<Data> =
      OperationAdapter4.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", QueryType.type)
        .selections(OperationVirtualAccountQuery.__root)
        .build()
  }

  /**
   * The adapter is given this query, so it writes idOrHash as the value of the document's
   * $idOrHash variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    IdOrHashInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val operation: Operation?,
  ) : Query.Data

  /**
   * onOperations__VirtualAccountAdd is set only when __typename matches
   * Operations__VirtualAccountAdd, as the inline fragment requires; otherwise it is null, while
   * operationDetails is always present.
   */
  data class Operation(
    val __typename: String,
    val onOperations__VirtualAccountAdd: OnOperations__VirtualAccountAdd?,
    val operationDetails: OperationDetails,
  )

  /**
   * commissions and fees are typed Any?, so callers must check their runtime type before use.
   */
  data class OnOperations__VirtualAccountAdd(
    val commissions: Any?,
    val description: String?,
    val fees: Any?,
    val paymentRail: String?,
    val senderName: String?,
    val senderRoutingNumber: String?,
    val virtualAccount: VirtualAccount?,
  )

  /**
   * Holds the bank details and the EUR fields (IBAN, BIC, bank name); each may be null
   * independently.
   */
  data class VirtualAccount(
    val bankAccountNumber: String?,
    val bankName: String?,
    val bankRoutingNumber: String?,
    val eurBankName: String?,
    val eurIban: String?,
    val eurBic: String?,
  )
}
