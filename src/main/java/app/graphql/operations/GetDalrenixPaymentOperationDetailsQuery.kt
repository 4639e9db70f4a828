/*
 * Defines an Apollo Kotlin query that fetches one operation by its idOrHash and gives the response
 * typed classes. The query hands the client its name, id and GraphQL text, writes its single
 * variable through IdOrHashInputAdapter14 and reads the response through OperationWrapperAdapter2
 * into Data. Data holds an optional Operation whose shared fields come from the OperationDetails
 * fragment. Payment-specific fields sit in the nullable OnOperations__DalrenixPayment, which
 * matches the inline fragment on Operations__DalrenixPayment in the document.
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
import app.graphql.adapter3.IdOrHashInputAdapter14
import app.graphql.adapter3.OperationWrapperAdapter2
import app.query.OperationDalrenixPaymentQuery
import app.schema.QueryType
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.Date

/**
 * As a data class, two instances built with the same idOrHash compare equal and share a hash code.
 */
data class GetDalrenixPaymentOperationDetailsQuery(val idOrHash: String) :
  Query<GetDalrenixPaymentOperationDetailsQuery.Data> {
  override fun name(): String = "GetDalrenixPaymentOperationDetails"

  /**
   * This literal repeats OPERATION_ID, so a change to one must be copied to the other.
   */
  override fun id(): String =
      "3f3449526f3ac399a3d9f5ff6c0b69a62c186e59de1cf12d90ccdc22d08baf51"

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = Adapters.obj(OperationWrapperAdapter2)

  /**
   * The root field is named data and typed as QueryType, with its selection tree taken from
   * OperationDalrenixPaymentQuery.__root rather than built here.
   */
  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type)
      .selections(OperationDalrenixPaymentQuery.__root)
      .build()

  /**
   * The whole query object is passed, so idOrHash is the only value the adapter can write as a
   * variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = IdOrHashInputAdapter14.toJson(writer, customScalarAdapters, this)

  data class Data(val operation: Operation?) : Query.Data

  data class Operation(
    val __typename: String,
    val onOperations__DalrenixPayment: OnOperations__DalrenixPayment?,
    val operationDetails: OperationDetails,
  )

  data class DestCurrency(
    val __typename: String,
    val currencyData: CurrencyData,
  )

  data class WalletCurrency(
    val __typename: String,
    val currencyData: CurrencyData,
  )

  /**
   * Fields typed Any are custom scalars with no Kotlin mapping here, and only localTotalAmount is
   * non-null. completedAt is typed Date, so reading it relies on a matching adapter in
   * CustomScalarAdapters.
   */
  data class OnOperations__DalrenixPayment(
    val commissions: Any?,
    val destCurrency: DestCurrency?,
    val walletCurrency: WalletCurrency?,
    val destNetAmount: Any?,
    val exchangeRate: Any?,
    val fees: Any?,
    val netExchangeRate: Any?,
    val sourceGrossAmount: Any?,
    val escrowKey: String?,
    val orderId: String?,
    val paymentType: String?,
    val merchantName: String?,
    val merchantId: String?,
    val localTotalAmount: Any,
    val completedAt: Date?,
  )

  companion object {
    /**
     * The getter rebuilds the string on each read, and each ${'$'} yields a literal dollar sign
     * for the GraphQL variable. The UserData, CurrencyData and OperationDetails fragments are
     * appended because the query spreads them.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetDalrenixPaymentOperationDetails(${'$'}idOrHash: String!) { operation(idOrHash: ${'$'}idOrHash) { __typename ...OperationDetails ... on Operations__DalrenixPayment { commissions destCurrency { __typename ...CurrencyData } walletCurrency { __typename ...CurrencyData } destNetAmount exchangeRate fees netExchangeRate sourceGrossAmount escrowKey orderId paymentType merchantName merchantId localTotalAmount completedAt } } }  fragment UserData on Auth__AnyUser { __typename ... on Auth__OperationUser { id firstName lastName email createdAt username country status numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel facialVerified documentVerified } } ... on Auth__User { id firstName lastName email createdAt username country numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel } } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }  fragment OperationDetails on Operations__Abstract { id status isMine hash isVip operationType createdAt updatedAt torrerixFee netAmount grossAmount takerCommission previousStatus confirmationMessage metadata givenScore { score } events { id createdAt eventType newStatus } user { __typename ...UserData } secondParty { __typename ...UserData } walletCurrency { __typename ...CurrencyData } cancelationData { cancelationCode cancelationMessage } }"

    const val OPERATION_ID: String =
        "3f3449526f3ac399a3d9f5ff6c0b69a62c186e59de1cf12d90ccdc22d08baf51"

    /**
     * Must match the value returned by name().
     */
    const val OPERATION_NAME: String = "GetDalrenixPaymentOperationDetails"
  }
}
