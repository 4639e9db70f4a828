/*
 * Converts the data of the activities query between JSON and its Kotlin form, which holds one
 * field, analyticsActivity. Reading passes the nested object to FirstActivitiesAdapter wrapped by
 * Adapters.obj. Writing sends the value back through the same wrapper, so both directions share
 * one nested format.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.ActivitiesQuery as AnalyticsActivityQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

object AnalyticsActivityResponseAdapter : Adapter<AnalyticsActivityQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("analyticsActivity")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalyticsActivityQuery.Data {
      var analyticsActivity: AnalyticsActivityQuery.AnalyticsActivity? = null
      while(true) {
        // selectName gives 0 for analyticsActivity, and any other result ends the loop.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> analyticsActivity = Adapters.obj(FirstActivitiesAdapter).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if analyticsActivity was never read.
      return AnalyticsActivityQuery.Data(analyticsActivity!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AnalyticsActivityQuery.Data
    ) {
      writer.name("analyticsActivity")
      Adapters.obj(FirstActivitiesAdapter).toJson(writer, customScalarAdapters,
          value.analyticsActivity)
    }
  }
