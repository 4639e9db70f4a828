/*
 * Defines a query that fetches one operation by its idOrHash argument and, when the operation is a
 * sell, its sell-specific fields. The reply decodes into Data, whose operation holds __typename,
 * the shared OperationDetails fragment and the SellData block. OperationResponseAdapter reads the
 * reply and IdOrHashInputAdapter8 writes the variable. Each wrapper class pairs a __typename with
 * one fragment model, mirroring the { __typename ...Fragment } shape of every sub-selection in the
 * document.
 */
package app.graphql.operations

import app.graphql.members.*
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.OperationDetails
import app.graphql.adapter3.IdOrHashInputAdapter8
import app.graphql.adapter3.OperationResponseAdapter
import app.query.OperationQuery3
import app.schema.QueryType
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.Date

/**
 * One operation by id or hash with the sell fields when it is a sell.
 */
data class BenefitsQuery(
  val idOrHash: String,
) : Query<BenefitsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * idOrHash is the only variable; the adapter is handed the whole query to read it from.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      IdOrHashInputAdapter8.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps OperationResponseAdapter so its reads and writes happen inside a JSON object.
   */
  override fun adapter(): Adapter<Data> = OperationResponseAdapter.obj()

  /**
   * OperationQuery3.__root has to describe the same tree as OPERATION_DOCUMENT, because this is
   * the selection tree the reply is matched against.
   */
  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type).selections(
      OperationQuery3.__root,
    ).build()

  /**
   * operation is nullable, so a reply carrying operation null decodes without error.
   */
  data class Data(
    val operation: SellDetails?,
  ) : Query.Data

  /**
   * onOperations__Sell is nullable because the inline fragment applies only when __typename is
   * Operations__Sell; operationDetails is non-null because the OperationDetails spread applies to
   * every type.
   */
  data class SellDetails(
    val __typename: String,
    val onOperations__Sell: SellData?,
    val operationDetails: OperationDetails,
  )

  data class CurrencyDataWrapper(val __typename: String, val currencyData: app.graphql.adapter.CurrencyData)

  data class RateInfoData(val __typename: String, val rateInfo: app.graphql.adapter.RateInfo)

  data class BenefitsData(val __typename: String, val benefits: app.graphql.adapter.Benefits)

  data class ExchangeRate(val __typename: String, val displayRate: app.graphql.adapter.DisplayRate)

  /**
   * Used for both makerPaymentMethod and takerPaymentMethod, which select the same fragment.
   */
  data class OperationPaymentMethodInstance(val __typename: String, val operationPaymentMethodInstance: app.graphql.adapter.OperationPaymentMethodInstance)

  data class TimeToLiveData(val __typename: String, val timeToLive: app.graphql.adapter.TimeToLive)

  data class SellTagPromotion(val __typename: String, val tagPromotion: app.graphql.adapter.TagPromotion)

  /**
   * Every field is nullable; rate, chatExpirationDate and isWaitingForC2C are leaves without
   * sub-selections, and rate is held as Any?.
   */
  data class SellData(
    val currency: CurrencyDataWrapper?,
    val rate: Any?,
    val rateInfo: RateInfoData?,
    val benefits: BenefitsData?,
    val displayRate: ExchangeRate?,
    val makerPaymentMethod: OperationPaymentMethodInstance?,
    val takerPaymentMethod: OperationPaymentMethodInstance?,
    val timeToLive: TimeToLiveData?,
    val chatExpirationDate: Date?,
    val tagPromotion: SellTagPromotion?,
    val isWaitingForC2C: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String = "a4a07013020b5100e047b61cec0a6ecab7040e926f1eb28fd354c59ab5a1f246"

    const val OPERATION_NAME: String = "GetSellOperationDetails"

    /**
     * The text after the query defines every fragment it spreads, directly or through
     * OperationDetails, whose user and secondParty spread UserData; the ${'$'} template puts a
     * literal dollar sign before the variable name.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetSellOperationDetails(${'$'}idOrHash: String!) { operation(idOrHash: ${'$'}idOrHash) { __typename ...OperationDetails ... on Operations__Sell { currency { __typename ...CurrencyData } rate rateInfo { __typename ...RateInfo } benefits { __typename ...Benefits } displayRate { __typename ...DisplayRate } makerPaymentMethod { __typename ...OperationPaymentMethodInstance } takerPaymentMethod { __typename ...OperationPaymentMethodInstance } timeToLive { __typename ...TimeToLive } chatExpirationDate tagPromotion { __typename ...TagPromotion } isWaitingForC2C } } }  fragment UserData on Auth__AnyUser { __typename ... on Auth__OperationUser { id firstName lastName email createdAt username country status numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel facialVerified documentVerified } } ... on Auth__User { id firstName lastName email createdAt username country numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel } } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }  fragment OperationDetails on Operations__Abstract { id status isMine hash isVip operationType createdAt updatedAt torrerixFee netAmount grossAmount takerCommission previousStatus confirmationMessage metadata givenScore { score } events { id createdAt eventType newStatus } user { __typename ...UserData } secondParty { __typename ...UserData } walletCurrency { __typename ...CurrencyData } cancelationData { cancelationCode cancelationMessage } }  fragment RateInfo on Operations__RateInfo { id torrerixFee netAmount grossAmount serviceStaticFeeWalletCurrency serviceStaticFeeLocalCurrency takerCommission takerPercentage takerFixedFee takerFeeWalletCurrency fundsToSendTaker fundsToReceiveTaker fundsToReceiveMaker __typename }  fragment DisplayRate on Operations__DisplayRate { rate direction }  fragment OperationPaymentMethodInstance on PaymentMethods__Instance { id alias data isThirdPartyInstance version { id schema category { id translationTag } } }  fragment TimeToLive on Operations__TimeToLive { nextStatus deadline }  fragment TagPromotion on Saasquatch__Promotion { discountAmount promotionId promotionName }  fragment Benefits on Operations__Benefits { netRate fundsToReceive fundsToSend bonusPercentage }"
  }
}
