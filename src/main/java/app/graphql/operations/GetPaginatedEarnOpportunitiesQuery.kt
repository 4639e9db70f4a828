/*
 * Defines a GraphQL query that fetches one page of earning opportunities, taking optional page,
 * limit and filter variables. The Apollo runtime writes the variables through serializeVariables,
 * sends the text from document() or the id from id(), and parses the reply through adapter() into
 * Data. Data nests the item list beside its pagination counters. rootField gives the selection
 * tree under the "data" root.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.EarningOpportunitiesAdapter
import app.graphql.adapter3.PageQueryInputAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter.EarnOpportunity
import app.query.EarningOpportunitiesQuery
import type.Catalogs__EarningOpportunityFilterInput
import app.schema.QueryType

/**
 * Each variable defaults to Optional.Absent rather than null, so an unset page, limit or filter stays
 * distinct from one explicitly set to null.
 */
data class GetPaginatedEarnOpportunitiesQuery(
    val page: Optional<Int?> = Optional.Absent,
    val limit: Optional<Int?> = Optional.Absent,
    val filter: Optional<Catalogs__EarningOpportunityFilterInput?> = Optional.Absent
) : Query<GetPaginatedEarnOpportunitiesQuery.Data> {

  /**
   * Parsing goes through EarningOpportunitiesAdapter, which obj() wraps as an object adapter.
   */
  override fun adapter(): Adapter<Data> {
    return EarningOpportunitiesAdapter.obj()
  }

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  /**
   * Returns the same literal as OPERATION_ID, so changing one without the other leaves them out of
   * step.
   */
  override fun id(): String {
    return "eb9d14c404982e7d4b55678f36bf57ba30cf00d5ce13651724d39c6ba67b809e"
  }

  override fun name(): String {
    return "GetPaginatedEarnOpportunities"
  }

  override fun rootField(): CompiledField {
    return com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type)
        .selections(EarningOpportunitiesQuery.__root)
        .build()
  }

  /**
   * PageQueryInputAdapter receives this whole query and reads page, limit and filter from it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PageQueryInputAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val myPaginatedEarningOpportunities: MyPaginatedEarningOpportunities
  ) : Query.Data

  data class MyPaginatedEarningOpportunities(
    val data: List<Data1>,
    val pagination: Pagination
  )

  /**
   * Each item pairs its __typename with the fields that the ...EarnOpportunity fragment spread
   * selects.
   */
  data class Data1(
    val __typename: String,
    val earnOpportunity: EarnOpportunity,
  )

  /**
   * Only prevPage and nextPage are nullable, so callers must handle them missing, while the four
   * counters are always present.
   */
  data class Pagination(
    val currentPage: Int,
    val perPage: Int,
    val totalCount: Int,
    val totalPages: Int,
    val prevPage: Int?,
    val nextPage: Int?,
  )

  companion object {
    const val OPERATION_ID: String =
        "eb9d14c404982e7d4b55678f36bf57ba30cf00d5ce13651724d39c6ba67b809e"

    const val OPERATION_NAME: String = "GetPaginatedEarnOpportunities"

    /**
     * This is a getter, so the string is rebuilt on each access. ${'$'} emits a literal dollar
     * sign for the GraphQL variables. The fragment must stay in the text because the data
     * selection spreads it.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query GetPaginatedEarnOpportunities(${'$'}page: Int, ${'$'}limit: Int, ${'$'}filter: Catalogs__EarningOpportunityFilterInput) { myPaginatedEarningOpportunities(filter: ${'$'}filter, limit: ${'$'}limit, page: ${'$'}page) { data { __typename ...EarnOpportunity } pagination { currentPage perPage totalCount totalPages prevPage nextPage } } }  fragment EarnOpportunity on Catalogs__EarningOpportunity { name website image(transformations: [\"logo\"]) { id urls } minEducationLevel landingView sponsored supportedJobTypes supportedPaymentMethods supportedCountries supportedIndustries }"
  }
}
