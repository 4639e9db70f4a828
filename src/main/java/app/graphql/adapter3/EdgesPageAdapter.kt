/*
 * Converts the paginated invitations block of InvitationsQuery, made of an edges list and two
 * cursors, between JSON and InvitationsQuery.PaginatedInvitations. Each edge element goes through
 * EdgeAdapter, and the cursors go through the String scalar adapter wrapped as nullable. toJson
 * always emits all three keys, in the order edges, startCursor, endCursor.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.InvitationsQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object EdgesPageAdapter : Adapter<InvitationsQuery.PaginatedInvitations> {
   /**
    * The indices 0, 1 and 2 that selectName returns are positions in this list, so the when
    * branches below depend on this order.
    */
   val RESPONSE_NAMES = listOf("edges", "startCursor", "endCursor")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InvitationsQuery.PaginatedInvitations {
      var _edges: List<InvitationsQuery.Edge?>? = null
      var _startCursor: String? = null
      var _endCursor: String? = null
      // Keys may arrive in any order, and any of the three that is left out of the response stays
      // null.
      while (true) {
         when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _edges = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(EdgeAdapter)))).fromJson(reader, customScalarAdapters)
            1 -> _startCursor = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
            2 -> _endCursor = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // The arguments are positional, so they must follow the constructor's parameter order.
      // Swapping the two cursors would still compile, because both are String?.
      return InvitationsQuery.PaginatedInvitations(
         _edges,
         _startCursor,
         _endCursor
      )
   }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InvitationsQuery.PaginatedInvitations) {
      writer.name("edges")
      Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(EdgeAdapter)))).toJson(writer, customScalarAdapters, value.edges)
      writer.name("startCursor")
      Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.startCursor)
      writer.name("endCursor")
      Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters, value.endCursor)
   }
}
