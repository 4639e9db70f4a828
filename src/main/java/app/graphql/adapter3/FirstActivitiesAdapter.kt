package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.runtime.b_2
import app.graphql.runtime.d_2
import app.graphql.runtime.x_2
import app.graphql.operations.ActivitiesQuery as AnalyticsQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps the analytics activity whose firstActivities object is required.
 */
object FirstActivitiesAdapter : b_2<AnalyticsQuery.AnalyticsActivity> {
    val RESPONSE_NAMES = listOf("firstActivities")
    override fun fromJson(reader: JsonReader, customScalarAdapters: x_2): AnalyticsQuery.AnalyticsActivity {
        var firstActivities: AnalyticsQuery.FirstActivity? = null
        while (true) {
            val _condition = reader.selectName(RESPONSE_NAMES)
            when (_condition) {
                // There is no nullable wrapper, so a JSON null here is not accepted as a value.
                0 -> firstActivities = d_2.d(FirstActionsAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The !! throws when the key was missing, which makes firstActivities mandatory in the
        // response.
        return AnalyticsQuery.AnalyticsActivity(
            firstActivities = firstActivities!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: x_2, value: AnalyticsQuery.AnalyticsActivity) {
        writer.name("firstActivities")
        d_2.d(FirstActionsAdapter).toJson(writer, customScalarAdapters, value.firstActivities)
    }
}
