/*
 * Decodes and encodes the top-level Data of the paginated earning-opportunities query. Its single
 * field, myPaginatedEarningOpportunities, is required and handed to DataPageAdapter wrapped by
 * Adapters.obj.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.GetPaginatedEarnOpportunitiesQuery.Data
import app.graphql.operations.GetPaginatedEarnOpportunitiesQuery.MyPaginatedEarningOpportunities
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter

object EarningOpportunitiesAdapter : Adapter<Data> {

    val RESPONSE_NAMES = listOf("myPaginatedEarningOpportunities")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {

        var myPaginatedEarningOpportunities: MyPaginatedEarningOpportunities? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // This field is not wrapped in Adapters.nullable, in line with the non-null
                // argument Data receives below.
                0 -> myPaginatedEarningOpportunities = Adapters.obj(DataPageAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the key is absent the local stays null, and the !! throws NullPointerException
        // instead of returning Data.
        return Data(myPaginatedEarningOpportunities!!)
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data
    ) {

        writer.name("myPaginatedEarningOpportunities")
        Adapters.obj(DataPageAdapter).toJson(writer, customScalarAdapters, value.myPaginatedEarningOpportunities)
    }
}
