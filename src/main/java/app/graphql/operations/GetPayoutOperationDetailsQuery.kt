/*
 * Loads one operation by id or hash through GraphQL and maps the reply into nested Kotlin data
 * classes. The Apollo runtime calls serializeVariables to write idOrHash, sends the document, then
 * parses the JSON reply through the adapter into Data. Fields shared by all operations come from
 * the OperationDetails fragment. Fields of two concrete operation types sit in nullable branches
 * chosen by __typename. The nested classes mirror the selection sets of OPERATION_DOCUMENT, so a
 * change to one needs a matching change to the other.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter.CurrencyData
import app.graphql.adapter.OperationDetails
import app.graphql.adapter.OperationPaymentMethodInstance
import app.graphql.adapter3.IdOrHashInputAdapter10
import app.graphql.adapter3.OperationAdapter5
import app.query.OperationDetailQuery
import app.schema.QueryType
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Query

/**
 * idOrHash is the only variable and is non-null, matching $idOrHash: String! in the document.
 */
data class GetPayoutOperationDetailsQuery(
  val idOrHash: String
) : com.apollographql.apollo3.api.Query<GetPayoutOperationDetailsQuery.Data> {
  /**
   * Parsing is delegated to OperationAdapter5, wrapped by Adapters.obj, which yields Data.
   */
  override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> = Adapters.obj(OperationAdapter5)

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Apollo's normalized cache walks this root selection, named "data" on the query type and taken
   * from OperationDetailQuery.__root.
   */
  override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data",
      QueryType.type).selections(OperationDetailQuery.__root).build()

  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Unit {
    // The whole query is passed to IdOrHashInputAdapter10, which reads idOrHash from it.
    IdOrHashInputAdapter10.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val operation: Operation?
  ) : Query.Data

  /**
   * Each on-branch is filled only when __typename matches that branch's type in the document, and
   * for other types both stay null. operationDetails is non-null, so it is present for every
   * operation.
   */
  data class Operation(
    val __typename: String,
    val onOperations__CyroTia: OnOperations__CyroTia?,
    val onOperations__EnterprisePayout: OnOperations__EnterprisePayout?,
    val operationDetails: OperationDetails
  )

  data class PaymentMethodInstance(
    val __typename: String,
    val operationPaymentMethodInstance: OperationPaymentMethodInstance
  )

  data class Currency(
    val __typename: String,
    val currencyData: CurrencyData
  )

  data class OnOperations__CyroTia(
    val concept: String,
    val peer: Peer?,
    val blockchainTransactionHash: String?,
    val paymentMethodInstance: PaymentMethodInstance?,
    val paymentMethodCategory: PaymentMethodCategory?,
    val recipient: Recipient?
  )

  data class Preferences(
    val profile: Profile?
  )

  data class Profile(
    val avatar: String?
  )

  /**
   * onAuth__OperationUser stays null when the peer's __typename is not Auth__OperationUser.
   */
  data class Peer(
    val __typename: String,
    val onAuth__OperationUser: OnAuth__OperationUser?
  )

  data class OnAuth__OperationUser(
    val firstName: String?,
    val lastName: String?,
    val preferences: Preferences?
  )

  data class OnOperations__EnterprisePayout(
    val concept: String,
    val peer: Peer1?
  )

  /**
   * Peer1 has the same shape as Peer but is a separate type, because each inline fragment gets its
   * own classes. The same holds for OnAuth__OperationUser1, Preferences1 and Profile1.
   */
  data class Peer1(
    val __typename: String,
    val onAuth__OperationUser: OnAuth__OperationUser1?
  )

  data class OnAuth__OperationUser1(
    val firstName: String?,
    val lastName: String?,
    val preferences: Preferences1?
  )

  data class Preferences1(
    val profile: Profile1?
  )

  data class Profile1(
    val avatar: String?
  )

  data class PaymentMethodCategory(
    val currency: Currency?
  )

  data class Recipient(
    val email: String,
    val avatar: String?
  )

  companion object {
    // id() returns this fixed string, so editing OPERATION_DOCUMENT does not change it.
    const val OPERATION_ID: String =
        "f005dfadd5ee164b226c8774996c5d3f24f1512be4588ca9688dac82684bafb7"

    const val OPERATION_NAME: String = "GetPayoutOperationDetails"

    // The \$ escapes stop Kotlin from interpolating the GraphQL variable. The fragment definitions
    // follow the query, including UserData, which only OperationDetails spreads, because the
    // document must define every fragment it uses.
    val OPERATION_DOCUMENT: String
      get() =
        "query GetPayoutOperationDetails(\$idOrHash: String!) { operation(idOrHash: \$idOrHash) { __typename ...OperationDetails ... on Operations__CyroTia { concept peer { __typename ... on Auth__OperationUser { firstName lastName preferences { profile { avatar } } } } blockchainTransactionHash paymentMethodInstance { __typename ...OperationPaymentMethodInstance } paymentMethodCategory { currency { __typename ...CurrencyData } } recipient { email avatar } } ... on Operations__EnterprisePayout { concept peer { __typename ... on Auth__OperationUser { firstName lastName preferences { profile { avatar } } } } } } }  fragment UserData on Auth__AnyUser { __typename ... on Auth__OperationUser { id firstName lastName email createdAt username country status numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel facialVerified documentVerified } } ... on Auth__User { id firstName lastName email createdAt username country numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel } } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }  fragment OperationDetails on Operations__Abstract { id status isMine hash isVip operationType createdAt updatedAt torrerixFee netAmount grossAmount takerCommission previousStatus confirmationMessage metadata givenScore { score } events { id createdAt eventType newStatus } user { __typename ...UserData } secondParty { __typename ...UserData } walletCurrency { __typename ...CurrencyData } cancelationData { cancelationCode cancelationMessage } }  fragment OperationPaymentMethodInstance on PaymentMethods__Instance { id alias data isThirdPartyInstance version { id schema category { id translationTag } } }"
  }
}
