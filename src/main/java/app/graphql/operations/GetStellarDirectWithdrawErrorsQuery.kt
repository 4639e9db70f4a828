/*
 * Fetches the error list of a Stellar direct withdraw operation as an Apollo Query keyed by one
 * required operationId. OperationIdInputAdapter3 writes that id as the request's variables, and
 * StellarDirectWithdrawProgressAdapter, wrapped by Adapters.obj, reads the response into Data.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.OperationIdInputAdapter3
import app.graphql.adapter3.StellarDirectWithdrawProgressAdapter
import app.query.StellarDirectWithdrawProgressQuery
import app.schema.QueryType
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Query

data class GetStellarDirectWithdrawErrorsQuery(
    val operationId: kotlin.String,
) : com.apollographql.apollo3.api.Query<GetStellarDirectWithdrawErrorsQuery.Data> {
  override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> = Adapters.obj(StellarDirectWithdrawProgressAdapter)

  override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type)
      .selections(StellarDirectWithdrawProgressQuery.__root)
      .build()

  override fun document(): kotlin.String = OPERATION_DOCUMENT

  override fun name(): kotlin.String = "GetStellarDirectWithdrawErrors"

  override fun id(): kotlin.String = OPERATION_ID

  /**
   * operationId has no Optional wrapper and the document declares it String!, so every request
   * carries a non-null id.
   */
  override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters):
      Unit = OperationIdInputAdapter3.toJson(writer, customScalarAdapters, this)

  /**
   * The progress object, its operationErrors list and each entry in it may all be null, so readers
   * check every level before using an OperationError.
   */
  data class Data(
    val getStellarDirectWithdrawProgress: GetStellarDirectWithdrawProgress?,
  ) : Query.Data

  data class GetStellarDirectWithdrawProgress(
    val operationErrors: List<OperationError?>?,
  )

  /**
   * Once an entry is present, errorNumber, description and displayToUser are all non-null in
   * Kotlin, and they match the three fields selected in OPERATION_DOCUMENT.
   */
  data class OperationError(
    val errorNumber: kotlin.String,
    val description: kotlin.String,
    val displayToUser: kotlin.Boolean,
  )

  companion object {
    const val OPERATION_ID: kotlin.String =
        "a74c84aabb5092149031ab099c4e4151a8e69f3e2bc3b7293aad2870b8172069"

    /**
     * A plain escaped string with no trimMargin; each \$ keeps the GraphQL variable sign literal
     * instead of starting a Kotlin string template.
     */
    val OPERATION_DOCUMENT: kotlin.String
      get() = "query GetStellarDirectWithdrawErrors(\$operationId: String!) { getStellarDirectWithdrawProgress(operationId: \$operationId) { operationErrors { errorNumber description displayToUser } } }"

    const val OPERATION_NAME: kotlin.String = "GetStellarDirectWithdrawErrors"
  }
}
