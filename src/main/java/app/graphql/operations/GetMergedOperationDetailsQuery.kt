/*
 * Describes one GraphQL query to the Apollo runtime: it holds the single idOrHash variable,
 * supplies the query text, name and fixed id, and points Apollo at the adapters that write the
 * variables and read the response. Apollo calls serializeVariables to put idOrHash into the
 * request, then runs the adapter from adapter() over the response JSON to build Data, with
 * rootField() giving the selection tree. The nested classes mirror the response shape: Data holds
 * an optional Operation, whose merged peer-to-peer part is filled only when that concrete type
 * comes back.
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
import app.graphql.adapter.OperationPaymentMethodInstance
import app.graphql.adapter3.IdOrHashInputAdapter
import app.graphql.adapter3.OperationAdapter11
import app.query.MergedPeerToPeerOperationQuery
import app.schema.QueryType
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.Date

/**
 * Being a data class, two queries with the same idOrHash are equal and hash alike; the document
 * declares the variable as String!, so it is required.
 */
data class GetMergedOperationDetailsQuery(
  val idOrHash: String,
) : Query<GetMergedOperationDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * IdOrHashInputAdapter receives this whole query object, so it reads idOrHash from it when
   * writing the request variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = IdOrHashInputAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = OperationAdapter11.obj()

  /**
   * Builds the root field named data on QueryType, with its child selections taken from
   * MergedPeerToPeerOperationQuery.__root.
   */
  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type).selections(
      MergedPeerToPeerOperationQuery.__root,
    ).build()

  /**
   * operation is nullable, so a response with a null operation still yields a Data instance.
   */
  data class Data(
    val operation: Operation?,
  ) : Query.Data

  /**
   * onOperations__MergedPeerToPeer is set only when the inline fragment on
   * Operations__MergedPeerToPeer matched, while operationDetails, from the fragment on
   * Operations__Abstract, is non-nullable.
   */
  data class Operation(
    val __typename: String,
    val onOperations__MergedPeerToPeer: OnOperations__MergedPeerToPeer?,
    val operationDetails: OperationDetails,
  )

  /**
   * Each wrapper keeps __typename beside its fragment data because the document selects __typename
   * next to every fragment spread in these objects.
   */
  data class Currency(
    val __typename: String,
    val currencyData: CurrencyData,
  )

  data class RateInfo(
    val __typename: String,
    val rateInfo: app.graphql.adapter.RateInfo,
  )

  data class DisplayRate(
    val __typename: String,
    val displayRate: app.graphql.adapter.DisplayRate,
  )

  data class MakerPaymentMethod(
    val __typename: String,
    val operationPaymentMethodInstance: OperationPaymentMethodInstance,
  )

  data class TakerPaymentMethod(
    val __typename: String,
    val operationPaymentMethodInstance: OperationPaymentMethodInstance,
  )

  data class TimeToLive(
    val __typename: String,
    val timeToLive: app.graphql.adapter.TimeToLive,
  )

  data class TagPromotion(
    val __typename: String,
    val tagPromotion: app.graphql.adapter.TagPromotion,
  )

  /**
   * Every field is nullable; rate and matchingFee are typed Any? and take the scalar as it comes,
   * while chatExpirationDate is read as java.util.Date.
   */
  data class OnOperations__MergedPeerToPeer(
    val currency: Currency?,
    val rate: Any?,
    val rateInfo: RateInfo?,
    val displayRate: DisplayRate?,
    val makerPaymentMethod: MakerPaymentMethod?,
    val takerPaymentMethod: TakerPaymentMethod?,
    val timeToLive: TimeToLive?,
    val chatExpirationDate: Date?,
    val seen: Boolean?,
    val buyId: String?,
    val sellId: String?,
    val matchingFee: Any?,
    val tagPromotion: TagPromotion?,
  )

  companion object {
    /**
     * Returned by id(); Apollo can send this id instead of the full document when persisted
     * queries are in use.
     */
    const val OPERATION_ID: String =
        "674a54c27d7d07e46795b0d5b55ce64a34929a72bbbd3f8b2beebccf0bf0fa22"

    const val OPERATION_NAME: String = "GetMergedOperationDetails"

    /**
     * A getter rather than a const, so the string is rebuilt on each call; ${'$'} puts a literal
     * dollar sign before idOrHash. The text holds the query and then every fragment it needs,
     * including UserData, which is reached only through the user and secondParty fields of
     * OperationDetails.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetMergedOperationDetails(${'$'}idOrHash: String!) { operation(idOrHash: ${'$'}idOrHash) { __typename ...OperationDetails ... on Operations__MergedPeerToPeer { currency { __typename ...CurrencyData } rate rateInfo { __typename ...RateInfo } displayRate { __typename ...DisplayRate } makerPaymentMethod { __typename ...OperationPaymentMethodInstance } takerPaymentMethod { __typename ...OperationPaymentMethodInstance } timeToLive { __typename ...TimeToLive } chatExpirationDate seen buyId sellId matchingFee tagPromotion { __typename ...TagPromotion } } } }  fragment UserData on Auth__AnyUser { __typename ... on Auth__OperationUser { id firstName lastName email createdAt username country status numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel facialVerified documentVerified } } ... on Auth__User { id firstName lastName email createdAt username country numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel } } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }  fragment OperationDetails on Operations__Abstract { id status isMine hash isVip operationType createdAt updatedAt torrerixFee netAmount grossAmount takerCommission previousStatus confirmationMessage metadata givenScore { score } events { id createdAt eventType newStatus } user { __typename ...UserData } secondParty { __typename ...UserData } walletCurrency { __typename ...CurrencyData } cancelationData { cancelationCode cancelationMessage } }  fragment RateInfo on Operations__RateInfo { id torrerixFee netAmount grossAmount serviceStaticFeeWalletCurrency serviceStaticFeeLocalCurrency takerCommission takerPercentage takerFixedFee takerFeeWalletCurrency fundsToSendTaker fundsToReceiveTaker fundsToReceiveMaker __typename }  fragment DisplayRate on Operations__DisplayRate { rate direction }  fragment OperationPaymentMethodInstance on PaymentMethods__Instance { id alias data isThirdPartyInstance version { id schema category { id translationTag } } }  fragment TimeToLive on Operations__TimeToLive { nextStatus deadline }  fragment TagPromotion on Saasquatch__Promotion { discountAmount promotionId promotionName }"
  }
}
