package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter.ActivityItem
import app.graphql.adapter3.GetActivityAdapter
import app.graphql.adapter3.PaginationInputAdapter5
import app.query.ActivityQuery
import app.schema.QueryType

/**
 * Each variable defaults to T_2.Absent, and only variables set otherwise are written by
 * PaginationInputAdapter5, so an unset cursor or page size is left out of the request.
 */
data class GetActivityItemsQuery(
    val filter: app.graphql.runtime.T_2<Any?> = app.graphql.runtime.T_2.Absent,
    val before: app.graphql.runtime.T_2<kotlin.String?> = app.graphql.runtime.T_2.Absent,
    val after: app.graphql.runtime.T_2<kotlin.String?> = app.graphql.runtime.T_2.Absent,
    val perPage: app.graphql.runtime.T_2<kotlin.Int?> = app.graphql.runtime.T_2.Absent,
) : app.graphql.runtime.W_2<GetActivityItemsQuery.Data> {
  override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> = app.graphql.runtime.d_2.d(GetActivityAdapter, false)

  override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type)
      .selections(ActivityQuery.__root)
      .build()

  override fun document(): kotlin.String = OPERATION_DOCUMENT

  override fun name(): kotlin.String = "getActivityItems"

  override fun id(): kotlin.String = OPERATION_ID

  override
      fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Unit =
      PaginationInputAdapter5.toJson(writer, customScalarAdapters, this)

  /**
   * getActivity is non-null here, matching a field that always returns; edges and every cursor
   * inside it may still be null.
   */
  data class Data(
    val getActivity: GetActivity,
  ) : app.graphql.runtime.Q_2.a_2

  data class Edge(
    val node: Node?,
  )

  data class GetActivity(
    val edges: List<Edge?>?,
    val startCursor: kotlin.String?,
    val endCursor: kotlin.String?,
    val currentPage: kotlin.Int?,
  )

  /**
   * __typename is requested next to the ActivityItem fragment so the node's concrete type is known
   * when it is read.
   */
  data class Node(
    val __typename: kotlin.String,
    val activityItem: ActivityItem,
  )

  companion object {
    const val OPERATION_ID: kotlin.String =
        "2958b98ade70af6d70f78c58fdd07752f80dd49c7fa755956729766e5a439a51"

    /**
     * The fragment follows the query in the same string; any field added to ActivityItem must be
     * added here too, and OPERATION_ID changed with it.
     */
    val OPERATION_DOCUMENT: kotlin.String
      get() = """
      |query getActivityItems(${'$'}filter: Aggregations__FilterInput, ${'$'}before: String, ${'$'}after: String, ${'$'}perPage: Int) { getActivity(filter: ${'$'}filter, before: ${'$'}before, after: ${'$'}after, perPage: ${'$'}perPage) { edges { node { __typename ...ActivityItem } } startCursor endCursor currentPage } }  fragment ActivityItem on Aggregations__ActivityItem { id hash createdAt updatedAt userId fundsToReceive fundsToSend localAmount walletAmount sourceCurrencyBalance destCurrencyBalance isMine isOpen operationType operationTypeTranslationTag status statusTranslationTag paymentMethodCategoryId paymentMethodCategoryTranslationTag peerPaymentMethodCategoryId peerPaymentMethodCategoryTranslationTag peerAvatarUrl peerEmail peerId peerName peerUsername peerVerified sendPeerMethod logoUrl paymentType }
      """.trimMargin()

    const val OPERATION_NAME: kotlin.String = "getActivityItems"
  }
}
