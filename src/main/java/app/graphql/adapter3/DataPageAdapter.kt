package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.GetPaginatedEarnOpportunitiesQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps one page of earn opportunities together with its pagination block. Both keys are required.
 */
object DataPageAdapter : b_2<GetPaginatedEarnOpportunitiesQuery.MyPaginatedEarningOpportunities> {
    val RESPONSE_NAMES = listOf("data", "pagination")
    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): GetPaginatedEarnOpportunitiesQuery.MyPaginatedEarningOpportunities {
        var data: List<GetPaginatedEarnOpportunitiesQuery.Data1>? = null
        var pagination: GetPaginatedEarnOpportunitiesQuery.Pagination? = null
        while (true) {
            val _condition = reader.selectName(RESPONSE_NAMES)
            when (_condition) {
                // The list and its elements are non-null. The true flag passed to d_2.c is used
                // for both reading and writing, so the two sides stay symmetric.
                0 -> data = d_2.a(d_2.c(EarnOpportunityAdapter, true)).fromJson(reader, customScalarAdapters)
                1 -> pagination = d_2.d(PageInfoResponseAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both !! checks throw if either key was missing. An empty list is still valid.
        return GetPaginatedEarnOpportunitiesQuery.MyPaginatedEarningOpportunities(
            data!!,
            pagination!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: GetPaginatedEarnOpportunitiesQuery.MyPaginatedEarningOpportunities) {
        writer.name("data")
        // Writing calls b on the list adapter, not toJson. This is the same adapter chain as when
        // reading.
        d_2.a(d_2.c(EarnOpportunityAdapter, true)).toJson(writer, customScalarAdapters, value.data)
        writer.name("pagination")
        d_2.d(PageInfoResponseAdapter).toJson(writer, customScalarAdapters, value.pagination)
    }
}
