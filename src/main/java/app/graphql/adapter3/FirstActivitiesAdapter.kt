/*
 * Unwraps an object holding a single required firstActivities child and hands that child's
 * contents to FirstActionsAdapter, through Adapters.obj, in both directions.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.operations.ActivitiesQuery as AnalyticsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FirstActivitiesAdapter : Adapter<AnalyticsQuery.AnalyticsActivity> {
    val RESPONSE_NAMES = listOf("firstActivities")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsQuery.AnalyticsActivity {
        var firstActivities: AnalyticsQuery.FirstActivity? = null
        // Any selectName result other than 0 ends the loop; if the name repeats, the last parsed
        // object is kept.
        while (true) {
            val _condition = reader.selectName(RESPONSE_NAMES)
            when (_condition) {
                0 -> firstActivities = Adapters.obj(FirstActionsAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If firstActivities was absent, the variable is still null, and !! throws
        // NullPointerException instead of building a partial result.
        return AnalyticsQuery.AnalyticsActivity(
            firstActivities = firstActivities!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnalyticsQuery.AnalyticsActivity) {
        writer.name("firstActivities")
        Adapters.obj(FirstActionsAdapter).toJson(writer, customScalarAdapters, value.firstActivities)
    }
}
