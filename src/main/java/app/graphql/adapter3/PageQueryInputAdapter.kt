/*
 * Serializes the page, limit and filter variables of GetPaginatedEarnOpportunitiesQuery into
 * request JSON, and hands the filter object to LandingViewInputAdapter. Each variable is an
 * Optional checked on its own, so any mix of the three can be sent. Reading these variables from
 * JSON is not supported.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter4.LandingViewInputAdapter
import app.graphql.operations.GetPaginatedEarnOpportunitiesQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PageQueryInputAdapter : Adapter<GetPaginatedEarnOpportunitiesQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPaginatedEarnOpportunitiesQuery {
    // Input variables are only sent, never parsed, so this call always throws
    // IllegalStateException.
    error("Input type used in output position")
  }

  /**
   * Only variables that hold a com.apollographql.apollo3.api.Optional.Present value are written, so variables that were not set leave out
   * their key completely.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPaginatedEarnOpportunitiesQuery,
  ) {
    if (value.page is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("page")
      // Present(null) also reaches this branch. The key is then written and the nullable adapter
      // handles the null value, which is not the same as leaving page out.
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.page)
    }

    if (value.limit is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("limit")
      // limit follows the same rule as page: it is checked on its own, and its key is skipped only
      // when the Optional is not Present.
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.limit)
    }

    if (value.filter is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("filter")
      // filter can also be Present but null. When it is non-null, LandingViewInputAdapter writes
      // its fields as a nested object.
      Adapters.present(Adapters.nullable(Adapters.obj(LandingViewInputAdapter))).toJson(writer,
          customScalarAdapters, value.filter)
    }
  }
}
