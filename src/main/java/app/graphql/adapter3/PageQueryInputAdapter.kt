package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.T_2
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.adapter4.LandingViewInputAdapter
import app.graphql.operations.GetPaginatedEarnOpportunitiesQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes the variables for the paginated query. It is never used to read.
 */
public object PageQueryInputAdapter : b_2<GetPaginatedEarnOpportunitiesQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: x_2):
      GetPaginatedEarnOpportunitiesQuery {
    // Reading always fails, because this type is only used as input.
    error("Input type used in output position")
  }

  /**
   * Only variables that hold a com.apollographql.apollo3.api.Optional.Present value are written, so variables that were not set leave out
   * their key completely.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: x_2,
    `value`: GetPaginatedEarnOpportunitiesQuery,
  ) {
    if (value.page is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("page")
      // page and limit use the same wrapped adapter, so both follow the same presence rule.
      d_2.e(d_2.k).toJson(writer, customScalarAdapters, value.page)
    }

    if (value.limit is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("limit")
      d_2.e(d_2.k).toJson(writer, customScalarAdapters, value.limit)
    }

    // When filter is set it may still hold null, because of the b wrapper.
    if (value.filter is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("filter")
      d_2.e(d_2.b(d_2.d(LandingViewInputAdapter, false, 1, null))).toJson(writer,
          customScalarAdapters, value.filter)
    }
  }
}
