/*
 * Defines a GraphQL query that fetches one operation by a single id-or-hash string and maps the
 * response into nested data classes. The query reports its identifier, name and text from the
 * companion constants. IdOrHashInputAdapter5 writes its variables, and OperationResponseAdapter2
 * reads the response into Data. rootField builds the matching selection tree from
 * GetPaymentOperationDetailsQuerySelections. The class layout follows the query text: each inline
 * fragment becomes its own nullable branch class.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter.OperationDetails
import app.graphql.adapter3.IdOrHashInputAdapter5
import app.graphql.adapter3.OperationResponseAdapter2
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.QueryOperation
import app.graphql.runtime.obj
import app.graphql.selections.GetPaymentOperationDetailsQuerySelections
import app.schema.EnterprisePayinStatus
import app.schema.PaymentStatus
import app.schema.PaymentType
import app.schema.QueryType
import java.util.Date
import org.json.JSONObject

/**
 * idOrHash is the only variable and maps to the non-null $idOrHash String! argument in
 * OPERATION_DOCUMENT.
 */
data class GetPaymentOperationDetailsQuery(
  val idOrHash: String,
) : QueryOperation<GetPaymentOperationDetailsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * The adapter receives the whole query instance and reads idOrHash from it to write the
   * variables object.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    IdOrHashInputAdapter5.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = OperationResponseAdapter2.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type, and its selections must
   * describe the same fields as OPERATION_DOCUMENT for the response to be read consistently.
   */
  public override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type)
    .selections(GetPaymentOperationDetailsQuerySelections.__root).build()

  /**
   * operation is nullable because the query's operation field may come back null, for example when
   * no operation matches idOrHash.
   */
  public data class Data(
    public val operation: Operation?,
  ) : app.graphql.runtime.Operation.Builder

  /**
   * operationDetails is non-null because the OperationDetails fragment is spread unconditionally
   * on the operation. The two onOperations branches are nullable and are filled only for the
   * concrete type named in __typename.
   */
  public data class Operation(
    public val __typename: String,
    public val onOperations__Payment: OnOperations__Payment?,
    public val onOperations__BridgePayin: OnOperations__BridgePayin?,
    public val operationDetails: OperationDetails,
  )

  /**
   * These fields come from "... on Operations__Payment", so this object exists only for payment
   * operations.
   */
  public data class OnOperations__Payment(
    public val payment: Payment,
    public val description: String,
    public val paymentType: PaymentType,
    public val confirmationMessage: String?,
  )

  /**
   * onPayments__Purchase is null unless this payment's __typename is Payments__Purchase.
   */
  public data class Payment(
    public val __typename: String,
    public val onPayments__Purchase: OnPayments__Purchase?,
  )

  /**
   * amount is typed Any rather than a numeric type, so callers must cast it before doing
   * arithmetic.
   */
  public data class OnPayments__Purchase(
    public val id: String,
    public val createdAt: Date?,
    public val updatedAt: Date?,
    public val partner: Partner,
    public val status: PaymentStatus,
    public val code: String,
    public val amount: Any,
    public val description: String,
    public val confirmationUri: String,
    public val cancelUri: String,
    public val purchaseItems: List<PurchaseItem>?,
    public val failureReason: String?,
  )

  public data class Partner(
    public val id: String,
    public val name: String,
    public val user: User,
  )

  public data class User(
    public val preferences: Preferences?,
  )

  public data class Preferences(
    public val profile: Profile?,
  )

  public data class Profile(
    public val avatar: String?,
  )

  public data class PurchaseItem(
    public val id: String,
    public val amount: Any,
    public val quantity: Int,
    public val description: String,
  )

  /**
   * The query nests "... on Operations__BridgePayin" inside a fragment of the same type. The payin
   * data therefore sits one level deeper, in OnOperations__BridgePayin1, and this wrapper repeats
   * __typename.
   */
  public data class OnOperations__BridgePayin(
    public val __typename: String,
    public val onOperations__BridgePayin: OnOperations__BridgePayin1,
  )

  public data class OnOperations__BridgePayin1(
    public val payin: Payin?,
  )

  /**
   * Unlike OnPayments__Purchase, every field except id is nullable here, so callers must handle
   * missing status, amount and URIs.
   */
  public data class Payin(
    public val id: String,
    public val hash: String?,
    public val enterpriseUser: EnterpriseUser?,
    public val status: EnterprisePayinStatus?,
    public val amount: Amount?,
    public val description: String?,
    public val confirmationUri: String?,
    public val cancelUri: String?,
    public val failureUri: String?,
    public val code: String?,
    public val items: List<Item>?,
    public val metadata: JSONObject?,
    public val createdAt: Date?,
    public val updatedAt: Date?,
  )

  /**
   * onAuth__OperationUser is null when the enterprise user is any type other than
   * Auth__OperationUser.
   */
  public data class EnterpriseUser(
    public val __typename: String,
    public val onAuth__OperationUser: OnAuth__OperationUser?,
  )

  public data class OnAuth__OperationUser(
    public val firstName: String?,
    public val lastName: String?,
    public val preferences: Preferences1?,
  )

  /**
   * Preferences1 and Profile1 repeat the shape of Preferences and Profile because each selection
   * path gets its own class. They are separate types and cannot be passed interchangeably.
   */
  public data class Preferences1(
    public val profile: Profile1?,
  )

  public data class Profile1(
    public val avatar: String?,
  )

  /**
   * The payin amount is wrapped in an object with its own nullable amount, so reading it requires
   * two null checks.
   */
  public data class Amount(
    public val amount: Any?,
  )

  public data class Item(
    public val amount: Any,
    public val description: String,
    public val quantity: Int,
    public val id: String,
  )

  public companion object {
    public const val OPERATION_ID: String = "ea29ebcb517b8785c81a70467e68758b1b0531932a4d7b09bbbcc6a82b541fe8"

    public const val OPERATION_NAME: String = "GetPaymentOperationDetails"

    // The dollar signs are escaped so Kotlin does not treat $idOrHash as a string template.
    // UserData and CurrencyData are appended after the main query because the OperationDetails
    // fragment spreads them.
    public val OPERATION_DOCUMENT: String
      get() = "query GetPaymentOperationDetails(\$idOrHash: String!) { operation(idOrHash: \$idOrHash) { __typename ...OperationDetails ... on Operations__Payment { payment { __typename ... on Payments__Purchase { id createdAt updatedAt partner { id name user { preferences { profile { avatar } } } } status code amount description confirmationUri cancelUri purchaseItems { id amount quantity description } failureReason } } description paymentType confirmationMessage } ... on Operations__BridgePayin { __typename ... on Operations__BridgePayin { payin { id hash enterpriseUser { __typename ... on Auth__OperationUser { firstName lastName preferences { profile { avatar } } } } status amount { amount } description confirmationUri cancelUri failureUri code items { amount description quantity id } metadata createdAt updatedAt } } } } }  fragment UserData on Auth__AnyUser { __typename ... on Auth__OperationUser { id firstName lastName email createdAt username country status numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel facialVerified documentVerified } } ... on Auth__User { id firstName lastName email createdAt username country numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel } } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }  fragment OperationDetails on Operations__Abstract { id status isMine hash isVip operationType createdAt updatedAt torrerixFee netAmount grossAmount takerCommission previousStatus confirmationMessage metadata givenScore { score } events { id createdAt eventType newStatus } user { __typename ...UserData } secondParty { __typename ...UserData } walletCurrency { __typename ...CurrencyData } cancelationData { cancelationCode cancelationMessage } }"
  }
}
