package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.GetVirtualCardTransactionsQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps a paged card-activity object to and from JSON. Every field is nullable, so a response
 * missing any key still builds a CardActivity with nulls.
 */
object PagedResponseAdapter : b_2<GetVirtualCardTransactionsQuery.CardActivity> {
    /**
     * The order matters because the index e1 returns selects the branch below. Reordering this
     * list without the when branches would read fields into the wrong variables.
     */
    val RESPONSE_NAMES = listOf("data", "count", "page", "totalCount", "totalPages", "paginationToken")
    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): GetVirtualCardTransactionsQuery.CardActivity {
        var data: List<GetVirtualCardTransactionsQuery.CardTransaction?>? = null
        var count: Int? = null
        var page: Int? = null
        var totalCount: Int? = null
        var totalPages: Int? = null
        var paginationToken: String? = null
        // Reads keys until e1 returns an index outside 0..5, then stops. If a key repeats, the
        // later value overwrites the earlier one.
        while (true) {
            val _condition = reader.selectName(RESPONSE_NAMES)
            when (_condition) {
                // The wrapper nesting gives the shape: the list itself and each element may be
                // null, and each element is read as an object by TransactionResponseAdapter.
                0 -> data = d_2.b(d_2.a(d_2.b(d_2.d(TransactionResponseAdapter)))).fromJson(reader, customScalarAdapters)
                1 -> count = d_2.k.fromJson(reader, customScalarAdapters)
                2 -> page = d_2.k.fromJson(reader, customScalarAdapters)
                3 -> totalCount = d_2.k.fromJson(reader, customScalarAdapters)
                4 -> totalPages = d_2.k.fromJson(reader, customScalarAdapters)
                5 -> paginationToken = d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetVirtualCardTransactionsQuery.CardActivity(
            data,
            count,
            page,
            totalCount,
            totalPages,
            paginationToken,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: GetVirtualCardTransactionsQuery.CardActivity) {
        // Writes all six keys, nulls included, in the same order as RESPONSE_NAMES.
        writer.name("data")
        d_2.b(d_2.a(d_2.b(d_2.d(TransactionResponseAdapter)))).toJson(writer, customScalarAdapters, value.data)
        writer.name("count")
        d_2.k.toJson(writer, customScalarAdapters, value.count)
        writer.name("page")
        d_2.k.toJson(writer, customScalarAdapters, value.page)
        writer.name("totalCount")
        d_2.k.toJson(writer, customScalarAdapters, value.totalCount)
        writer.name("totalPages")
        d_2.k.toJson(writer, customScalarAdapters, value.totalPages)
        writer.name("paginationToken")
        d_2.b(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.paginationToken)
    }
}
