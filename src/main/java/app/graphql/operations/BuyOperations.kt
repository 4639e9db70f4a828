/*
 * Defines a query that fetches one operation by idOrHash, with the buy-specific block for buy
 * operations and the OperationDetails fragment that every operation carries. CacheTargetAdapter
 * writes the idOrHash variable and OperationWrapperAdapter reads the reply.
 * OperationBuyQuery.__root gives the compiled selections, so the three must describe the same tree
 * as OPERATION_DOCUMENT. As a data class, two instances with the same idOrHash are equal and hash
 * alike.
 */
package app.graphql.operations

import app.graphql.members.*
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.OperationDetails
import app.graphql.adapter3.CacheTargetAdapter
import app.graphql.adapter3.OperationWrapperAdapter
import app.query.OperationBuyQuery
import app.schema.QueryType
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.Date

/**
 * One operation by id or hash with the buy fields when it is a buy.
 */
data class BuyOperations(
  val idOrHash: String,
) : Query<BuyOperations.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The adapter receives the whole query and takes idOrHash from it; that is the document's only
   * variable, declared as String!.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      CacheTargetAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() makes the adapter read and write Data inside a JSON object.
   */
  override fun adapter(): Adapter<Data> = OperationWrapperAdapter.obj()

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type).selections(
      OperationBuyQuery.__root,
    ).build()

  /**
   * operation is nullable, so a reply carrying operation null decodes without error.
   */
  data class Data(
    val operation: BuyDetails?,
  ) : Query.Data

  /**
   * onOperations__Buy can be filled only when __typename is Operations__Buy, per the inline
   * fragment; operationDetails is non-null because the OperationDetails spread applies to all
   * types.
   */
  data class BuyDetails(
    val __typename: String,
    val onOperations__Buy: BuyData?,
    val operationDetails: OperationDetails,
  )

  data class CurrencyData(val __typename: String, val currencyData: app.graphql.adapter.CurrencyData)

  data class RateInfo(val __typename: String, val rateInfo: app.graphql.adapter.RateInfo)

  data class Benefits(val __typename: String, val benefits: app.graphql.adapter.Benefits)

  data class DisplayRate(val __typename: String, val displayRate: app.graphql.adapter.DisplayRate)

  /**
   * MakerPaymentMethod and TakerPaymentMethod have identical shapes because both fields spread
   * OperationPaymentMethodInstance, yet they are separate classes.
   */
  data class MakerPaymentMethod(val __typename: String, val operationPaymentMethodInstance: app.graphql.adapter.OperationPaymentMethodInstance)

  data class TakerPaymentMethod(val __typename: String, val operationPaymentMethodInstance: app.graphql.adapter.OperationPaymentMethodInstance)

  /**
   * Wraps the timeToLive selection: its __typename and the TimeToLive fragment, which holds
   * nextStatus and deadline.
   */
  data class CacheTargetData(val __typename: String, val timeToLive: app.graphql.adapter.TimeToLive)

  data class BuyTagPromotion(val __typename: String, val tagPromotion: app.graphql.adapter.TagPromotion)

  /**
   * All fields are nullable; rate, chatExpirationDate and isWaitingForC2C are leaves without
   * sub-selections, and each of the others pairs a __typename with a fragment.
   */
  data class BuyData(
    val currency: CurrencyData?,
    val rate: Any?,
    val rateInfo: RateInfo?,
    val benefits: Benefits?,
    val displayRate: DisplayRate?,
    val makerPaymentMethod: MakerPaymentMethod?,
    val takerPaymentMethod: TakerPaymentMethod?,
    val timeToLive: CacheTargetData?,
    val chatExpirationDate: Date?,
    val tagPromotion: BuyTagPromotion?,
    val isWaitingForC2C: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String = "af26659c76fc336eb8446caec512f88d316507398ef66a82fe781159de7ce89f"

    const val OPERATION_NAME: String = "GetBuyOperationDetails"

    /**
     * Apart from the query name and the Operations__Buy type condition, this text matches the sell
     * query's; the fragment definitions after it cover every spread, including UserData, which is
     * reached through the user and secondParty fields of OperationDetails.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetBuyOperationDetails(${'$'}idOrHash: String!) { operation(idOrHash: ${'$'}idOrHash) { __typename ...OperationDetails ... on Operations__Buy { currency { __typename ...CurrencyData } rate rateInfo { __typename ...RateInfo } benefits { __typename ...Benefits } displayRate { __typename ...DisplayRate } makerPaymentMethod { __typename ...OperationPaymentMethodInstance } takerPaymentMethod { __typename ...OperationPaymentMethodInstance } timeToLive { __typename ...TimeToLive } chatExpirationDate tagPromotion { __typename ...TagPromotion } isWaitingForC2C } } }  fragment UserData on Auth__AnyUser { __typename ... on Auth__OperationUser { id firstName lastName email createdAt username country status numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel facialVerified documentVerified } } ... on Auth__User { id firstName lastName email createdAt username country numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel } } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }  fragment OperationDetails on Operations__Abstract { id status isMine hash isVip operationType createdAt updatedAt torrerixFee netAmount grossAmount takerCommission previousStatus confirmationMessage metadata givenScore { score } events { id createdAt eventType newStatus } user { __typename ...UserData } secondParty { __typename ...UserData } walletCurrency { __typename ...CurrencyData } cancelationData { cancelationCode cancelationMessage } }  fragment RateInfo on Operations__RateInfo { id torrerixFee netAmount grossAmount serviceStaticFeeWalletCurrency serviceStaticFeeLocalCurrency takerCommission takerPercentage takerFixedFee takerFeeWalletCurrency fundsToSendTaker fundsToReceiveTaker fundsToReceiveMaker __typename }  fragment DisplayRate on Operations__DisplayRate { rate direction }  fragment OperationPaymentMethodInstance on PaymentMethods__Instance { id alias data isThirdPartyInstance version { id schema category { id translationTag } } }  fragment TimeToLive on Operations__TimeToLive { nextStatus deadline }  fragment TagPromotion on Saasquatch__Promotion { discountAmount promotionId promotionName }  fragment Benefits on Operations__Benefits { netRate fundsToReceive fundsToSend bonusPercentage }"
  }
}
