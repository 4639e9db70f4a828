/*
 * Defines the GraphQL query that loads one operation by its id or hash. The idOrHash property is
 * written as the only variable, and the response is parsed into Data, where each Operation carries
 * shared OperationDetails plus fields that exist only for send operations. The query document
 * holds every fragment definition it spreads, so it can be sent as a single string, and
 * rootField() ties the result to the selections used to read the response.
 */
package app.graphql.operations

import app.graphql.members.*
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.OperationDetails
import app.graphql.adapter3.OperationAdapter8 as SendOperationDetailsDataAdapter
import app.graphql.adapter3.IdOrHashInputAdapter11 as SendOperationDetailsVariablesAdapter
import app.graphql.selections.GetSendOperationDetailsSelections
import app.schema.QueryType
import com.apollographql.apollo3.api.json.JsonWriter

data class GetSendOperationDetailsQuery(
  val idOrHash: String,
) : Query<GetSendOperationDetailsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * The data adapter is imported under an alias, and obj() wraps it so it reads the object-typed
   * Data.
   */
  override fun adapter(): Adapter<Data> = SendOperationDetailsDataAdapter.obj()

  override fun rootField(): CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type)
    .selections(GetSendOperationDetailsSelections.__root)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      SendOperationDetailsVariablesAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val operation: Operation?,
  ) : Query.Data

  /**
   * operationDetails is non-null because the fragment is spread on every operation, while
   * onOperations__Send stays null unless __typename is Operations__Send.
   */
  data class Operation(
    val __typename: String,
    val onOperations__Send: OnOperations__Send?,
    val operationDetails: OperationDetails,
  )

  data class OnOperations__Send(
    val concept: String,
    val rateInfo: RateInfo?,
  )

  /**
   * sendFeeVolume is typed Any?, so a reader must check its runtime type before using it.
   */
  data class RateInfo(
    val sendFeeVolume: Any?,
  )

  companion object {
    /**
     * The UserData, CurrencyData and OperationDetails fragment definitions follow the query text
     * because the operation refers to them by name. UserData splits into two user types with
     * different field sets.
     */
    val OPERATION_DOCUMENT: String = "query GetSendOperationDetails(\$idOrHash: String!) { operation(idOrHash: \$idOrHash) { __typename ...OperationDetails ... on Operations__Send { concept rateInfo { sendFeeVolume } } } }  fragment UserData on Auth__AnyUser { __typename ... on Auth__OperationUser { id firstName lastName email createdAt username country status numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel facialVerified documentVerified } } ... on Auth__User { id firstName lastName email createdAt username country numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel } } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }  fragment OperationDetails on Operations__Abstract { id status isMine hash isVip operationType createdAt updatedAt torrerixFee netAmount grossAmount takerCommission previousStatus confirmationMessage metadata givenScore { score } events { id createdAt eventType newStatus } user { __typename ...UserData } secondParty { __typename ...UserData } walletCurrency { __typename ...CurrencyData } cancelationData { cancelationCode cancelationMessage } }"

    const val OPERATION_NAME: String = "GetSendOperationDetails"

    const val OPERATION_ID: String = "02ef8c82c369c0b8e9631bee04de7b02e0ae6f83f7d8ff6b8b2978b6082e368e"
  }
}
