/*
 * Converts a two-field object, a required list named data and a required object named pagination,
 * between JSON and the query model. fromJson reads each field by name in whatever order the
 * response gives it, passing the list items to EarnOpportunityAdapter and pagination to
 * PageInfoResponseAdapter. toJson writes the same two names back in fixed order.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.GetPaginatedEarnOpportunitiesQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DataPageAdapter : Adapter<GetPaginatedEarnOpportunitiesQuery.MyPaginatedEarningOpportunities> {
    /**
     * Positions in this list are the branch numbers in fromJson, so reordering it changes which
     * variable each value lands in.
     */
    val RESPONSE_NAMES = listOf("data", "pagination")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPaginatedEarnOpportunitiesQuery.MyPaginatedEarningOpportunities {
        var data: List<GetPaginatedEarnOpportunitiesQuery.Data1>? = null
        var pagination: GetPaginatedEarnOpportunitiesQuery.Pagination? = null
        // Assignments overwrite, so if a name appears twice the later value wins; any selectName
        // result other than 0 or 1 ends the loop.
        while (true) {
            val _condition = reader.selectName(RESPONSE_NAMES)
            when (_condition) {
                // The list and its elements are non-null. The true flag passed to Adapters.obj is used
                // for both reading and writing, so the two sides stay symmetric.
                0 -> data = Adapters.list(Adapters.obj(EarnOpportunityAdapter, true)).fromJson(reader, customScalarAdapters)
                1 -> pagination = Adapters.obj(PageInfoResponseAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Arguments are positional; if either name never appeared, its variable is still null and
        // !! throws NullPointerException.
        return GetPaginatedEarnOpportunitiesQuery.MyPaginatedEarningOpportunities(
            data!!,
            pagination!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPaginatedEarnOpportunitiesQuery.MyPaginatedEarningOpportunities) {
        writer.name("data")
        Adapters.list(Adapters.obj(EarnOpportunityAdapter, true)).toJson(writer, customScalarAdapters, value.data)
        writer.name("pagination")
        Adapters.obj(PageInfoResponseAdapter).toJson(writer, customScalarAdapters, value.pagination)
    }
}
