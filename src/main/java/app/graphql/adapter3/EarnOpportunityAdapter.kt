/*
 * Converts GetPaginatedEarnOpportunitiesQuery's Data1. This code reads __typename, and
 * ServiceInfoAdapter parses the object as a whole into earnOpportunity. The reader is read twice:
 * once by the selectName loop for __typename, then again from the start by ServiceInfoAdapter
 * after reader.rewind(). toJson mirrors this by writing __typename before handing the same writer
 * to ServiceInfoAdapter. Neither method opens or closes the JSON object; that is left to the
 * caller.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter.ServiceInfoAdapter
import app.graphql.operations.GetPaginatedEarnOpportunitiesQuery
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EarnOpportunityAdapter :
    Adapter<GetPaginatedEarnOpportunitiesQuery.Data1> {
    val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetPaginatedEarnOpportunitiesQuery.Data1 {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object again, so the reader goes back to its start
        reader.rewind()
        val earnOpportunity = ServiceInfoAdapter.fromJson(reader, customScalarAdapters)

        // The !! on __typename throws when the object lacked that key, so a response without it
        // cannot produce a Data1.
        return GetPaginatedEarnOpportunitiesQuery.Data1(
            __typename = __typename!!,
            earnOpportunity = earnOpportunity
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPaginatedEarnOpportunitiesQuery.Data1
    ) {

        writer.name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.__typename)
        // No field name precedes this call, so ServiceInfoAdapter writes straight after
        // __typename.
        ServiceInfoAdapter.toJson(writer, customScalarAdapters, value.earnOpportunity)

    }
}
