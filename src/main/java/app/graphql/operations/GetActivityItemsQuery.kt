/*
 * Builds a paged GraphQL query for activity items as an Apollo Query. serializeVariables hands the
 * four Optional inputs to PaginationInputAdapter5, and GetActivityAdapter, wrapped by
 * Adapters.obj, reads the response into Data. rootField describes the same selection from
 * ActivityQuery.__root, rooted at a "data" field of QueryType. Data holds one GetActivity page:
 * edges whose nodes carry an ActivityItem, plus startCursor, endCursor and currentPage, which
 * match the before, after and perPage inputs used to request neighbouring pages.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter.ActivityItem
import app.graphql.adapter3.GetActivityAdapter
import app.graphql.adapter3.PaginationInputAdapter5
import app.query.ActivityQuery
import app.schema.QueryType
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.Query

/**
 * Each variable defaults to Optional.Absent, and only variables set otherwise are written by
 * PaginationInputAdapter5, so an unset cursor or page size is left out of the request.
 */
data class GetActivityItemsQuery(
    val filter: com.apollographql.apollo3.api.Optional<Any?> = com.apollographql.apollo3.api.Optional.Absent,
    val before: com.apollographql.apollo3.api.Optional<kotlin.String?> = com.apollographql.apollo3.api.Optional.Absent,
    val after: com.apollographql.apollo3.api.Optional<kotlin.String?> = com.apollographql.apollo3.api.Optional.Absent,
    val perPage: com.apollographql.apollo3.api.Optional<kotlin.Int?> = com.apollographql.apollo3.api.Optional.Absent,
) : com.apollographql.apollo3.api.Query<GetActivityItemsQuery.Data> {
  override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> = Adapters.obj(GetActivityAdapter)

  override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type)
      .selections(ActivityQuery.__root)
      .build()

  override fun document(): kotlin.String = OPERATION_DOCUMENT

  override fun name(): kotlin.String = "getActivityItems"

  override fun id(): kotlin.String = OPERATION_ID

  override
      /**
       * Which Optional fields reach the request is decided inside PaginationInputAdapter5, not
       * here, so changes to variable output belong in that adapter.
       */
      fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Unit =
      PaginationInputAdapter5.toJson(writer, customScalarAdapters, this)

  data class Data(
    val getActivity: GetActivity,
  ) : Query.Data

  data class Edge(
    val node: Node?,
  )

  /**
   * Each level is nullable (the edges list, every edge and every node), so a reader must
   * null-check all three before reaching activityItem.
   */
  data class GetActivity(
    val edges: List<Edge?>?,
    val startCursor: kotlin.String?,
    val endCursor: kotlin.String?,
    val currentPage: kotlin.Int?,
  )

  /**
   * The document selects __typename beside the ActivityItem fragment spread, and the fragment's
   * fields are kept together under activityItem rather than spread into Node.
   */
  data class Node(
    val __typename: kotlin.String,
    val activityItem: ActivityItem,
  )

  companion object {
    const val OPERATION_ID: kotlin.String =
        "2958b98ade70af6d70f78c58fdd07752f80dd49c7fa755956729766e5a439a51"

    /**
     * A getter builds this on every access; trimMargin strips each line up to its leading '|' and
     * drops the blank first and last lines, and the text must keep the ActivityItem fragment
     * definition because the query spreads it.
     */
    val OPERATION_DOCUMENT: kotlin.String
      get() = """
      |query getActivityItems(${'$'}filter: Aggregations__FilterInput, ${'$'}before: String, ${'$'}after: String, ${'$'}perPage: Int) { getActivity(filter: ${'$'}filter, before: ${'$'}before, after: ${'$'}after, perPage: ${'$'}perPage) { edges { node { __typename ...ActivityItem } } startCursor endCursor currentPage } }  fragment ActivityItem on Aggregations__ActivityItem { id hash createdAt updatedAt userId fundsToReceive fundsToSend localAmount walletAmount sourceCurrencyBalance destCurrencyBalance isMine isOpen operationType operationTypeTranslationTag status statusTranslationTag paymentMethodCategoryId paymentMethodCategoryTranslationTag peerPaymentMethodCategoryId peerPaymentMethodCategoryTranslationTag peerAvatarUrl peerEmail peerId peerName peerUsername peerVerified sendPeerMethod logoUrl paymentType }
      """.trimMargin()

    /**
     * Holds the same string that name() returns, and both match the operation name inside
     * OPERATION_DOCUMENT, so a rename must change all three.
     */
    const val OPERATION_NAME: kotlin.String = "getActivityItems"
  }
}
