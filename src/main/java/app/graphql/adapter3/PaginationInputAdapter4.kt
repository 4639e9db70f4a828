/*
 * Serializes the InvitationsQuery pagination variables after, before and perPage. The adapter
 * works only in the write direction; fromJson always throws IllegalStateException, because this
 * input type is never read back from a response.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.InvitationsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType

object PaginationInputAdapter4 : Adapter<InvitationsQuery> {
    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvitationsQuery {
        throw IllegalStateException("Input type used in output position")
    }

    // Only fields that were explicitly set are written
    override fun toJson(jsonWriter: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvitationsQuery) = with(jsonWriter) {
      // after and before are wrapped as Present of a nullable String, so Present(null) writes
      // "after": null, while a value that is not Present writes neither the name nor a value.
      if (value.after is com.apollographql.apollo3.api.Optional.Present) {
        name("after")
        Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)))
            .toJson(this, customScalarAdapters, value.after)
      }
      if (value.before is com.apollographql.apollo3.api.Optional.Present) {
        name("before")
        Adapters.present(Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)))
            .toJson(this, customScalarAdapters, value.before)
      }
      if (value.perPage is com.apollographql.apollo3.api.Optional.Present) {
        name("perPage")
        // perPage goes through the non-null Int adapter, so a Present perPage must hold an Int
        // rather than null.
        Adapters.present(Adapters.IntAdapter)
            .toJson(this, customScalarAdapters, value.perPage)
      }
    }
}
