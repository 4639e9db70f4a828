/*
 * Converts a page of card transactions between JSON and the query model: a list of transactions
 * plus count, page, totalCount, totalPages and paginationToken. fromJson matches each name against
 * RESPONSE_NAMES and stores the value in the matching local variable, and toJson writes all six
 * names in that same order. Every field is optional, so a result may carry any mix of nulls.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.GetVirtualCardTransactionsQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PagedResponseAdapter : Adapter<GetVirtualCardTransactionsQuery.CardActivity> {
    /**
     * Positions here are the branch numbers in fromJson: 0 is data and 5 is paginationToken.
     */
    val RESPONSE_NAMES = listOf("data", "count", "page", "totalCount", "totalPages", "paginationToken")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVirtualCardTransactionsQuery.CardActivity {
        var data: List<GetVirtualCardTransactionsQuery.CardTransaction?>? = null
        var count: Int? = null
        var page: Int? = null
        var totalCount: Int? = null
        var totalPages: Int? = null
        var paginationToken: String? = null
        while (true) {
            val _condition = reader.selectName(RESPONSE_NAMES)
            when (_condition) {
                // Nullability applies at two levels: the whole list may be null, and so may each
                // item inside it. For example, data [null, {...}] gives a two-element list whose
                // first entry is null.
                0 -> data = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(TransactionResponseAdapter)))).fromJson(reader, customScalarAdapters)
                // The four integer fields share Adapters.NullableIntAdapter, so each may be null
                // independently of the others.
                1 -> count = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> page = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> totalCount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> totalPages = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> paginationToken = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Passed by position; count, page, totalCount and totalPages are all Int?, so reordering
        // them here would still compile but would mislabel the values.
        return GetVirtualCardTransactionsQuery.CardActivity(
            data,
            count,
            page,
            totalCount,
            totalPages,
            paginationToken,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVirtualCardTransactionsQuery.CardActivity) {
        writer.name("data")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(TransactionResponseAdapter)))).toJson(writer, customScalarAdapters, value.data)
        writer.name("count")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("page")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.page)
        writer.name("totalCount")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        writer.name("totalPages")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalPages)
        writer.name("paginationToken")
        Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.paginationToken)
    }
}
