/*
 * Converts the pagination block of the paginated earn opportunities query between JSON and the
 * Pagination class. fromJson collects six integers by name and builds Pagination after the loop,
 * and toJson writes them back in the order of RESPONSE_NAMES. currentPage, perPage, totalCount and
 * totalPages are required and read with Adapters.IntAdapter. prevPage and nextPage use
 * Adapters.NullableIntAdapter and may be null.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetPaginatedEarnOpportunitiesQuery.Pagination
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

object PageInfoResponseAdapter : Adapter<Pagination> {
    val RESPONSE_NAMES: List<String> = listOf("currentPage", "perPage", "totalCount", "totalPages", "prevPage", "nextPage")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Pagination {
      var currentPage: Int? = null
      var perPage: Int? = null
      var totalCount: Int? = null
      var totalPages: Int? = null
      var prevPage: Int? = null
      var nextPage: Int? = null
      while(true) {
        // Names may arrive in any order, because each selectName result picks its own branch; any
        // result other than 0 to 5 ends the loop.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> currentPage = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> perPage = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> totalCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> totalPages = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> prevPage = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> nextPage = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For instance, currentPage 1, perPage 20, totalCount 45, totalPages 3, prevPage null and
      // nextPage 2 yield Pagination(1, 20, 45, 3, null, 2). If totalCount is missing, its !!
      // throws NullPointerException.
      return Pagination(currentPage!!, perPage!!, totalCount!!, totalPages!!, prevPage, nextPage)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Pagination
    ) {
      writer.name("currentPage")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.currentPage)
      writer.name("perPage")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.perPage)
      writer.name("totalCount")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("totalPages")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalPages)
      writer.name("prevPage")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.prevPage)
      writer.name("nextPage")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.nextPage)
    }
  }
