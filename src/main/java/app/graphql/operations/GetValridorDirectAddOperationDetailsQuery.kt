/*
 * Defines a GraphQL query that fetches one operation from an id-or-hash string, along with its
 * shared details. The idOrHash variable is written by IdOrHashVariableAdapter, and
 * OperationResultAdapter reads the response into Data. In Data, Operation holds the __typename,
 * the OperationDetails fragment data and an optional type-specific part. The query text sent with
 * the request carries the OperationDetails, UserData and CurrencyData fragment definitions after
 * the query itself, so it names every fragment it spreads. rootField links the result shape to the
 * Query root through the selections in ValridorDirectAddQuery.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter.OperationDetails
import app.graphql.adapter3.IdOrHashVariableAdapter
import app.graphql.adapter3.OperationResultAdapter
import app.query.ValridorDirectAddQuery
import app.schema.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Apollo query that loads one operation by id or hash, adding the Valridor direct-add fields only
 * when the server reports that concrete type.
 */
data class GetValridorDirectAddOperationDetailsQuery(
  val idOrHash: String,
) : Query<GetValridorDirectAddOperationDetailsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> =
      OperationResultAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    IdOrHashVariableAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder("data", type = QueryType.type)
      .selections(ValridorDirectAddQuery.__root)
      .build()

  /**
   * operation is nullable, so callers must handle a response in which no operation comes back for
   * the given id or hash.
   */
  data class Data(
    val operation: Operation?,
  ) : Query.Data

  /**
   * operationDetails is non-null because the OperationDetails fragment is spread on every
   * operation result, whatever its __typename.
   */
  data class Operation(
    val __typename: String,
    val onOperations__ValridorDirectAdd: OnOperations__ValridorDirectAdd?,
    val operationDetails: OperationDetails,
  )

  /**
   * valridorFee is typed Any, so callers must check or cast it before use. valridorTransferId is
   * nullable and may be missing even when this type matches.
   */
  data class OnOperations__ValridorDirectAdd(
    val valridorFee: Any,
    val valridorTransferId: String?,
  )

  companion object {
    const val OPERATION_ID: String = "fac479be34a015f840f63757017a3d1939078da50609d88c7857a197bccdec15"

    const val OPERATION_NAME: String = "GetValridorDirectAddOperationDetails"

    /**
     * The OperationDetails fragment uses UserData for both user and secondParty. UserData's
     * Auth__OperationUser branch also asks for status and the facialVerified and documentVerified
     * flags, which the Auth__User branch does not request.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetValridorDirectAddOperationDetails(\$idOrHash: String!) { operation(idOrHash: \$idOrHash) { __typename ...OperationDetails ... on Operations__ValridorDirectAdd { valridorFee valridorTransferId } } }  fragment UserData on Auth__AnyUser { __typename ... on Auth__OperationUser { id firstName lastName email createdAt username country status numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel facialVerified documentVerified } } ... on Auth__User { id firstName lastName email createdAt username country numbers { id score completedOperations } preferences { id profile { id avatar } } securityHub { id tierLevel } } }  fragment CurrencyData on Catalogs__Currency { id name symbol translationTag precision }  fragment OperationDetails on Operations__Abstract { id status isMine hash isVip operationType createdAt updatedAt torrerixFee netAmount grossAmount takerCommission previousStatus confirmationMessage metadata givenScore { score } events { id createdAt eventType newStatus } user { __typename ...UserData } secondParty { __typename ...UserData } walletCurrency { __typename ...CurrencyData } cancelationData { cancelationCode cancelationMessage } }"
  }
}
