/*
 * Reads and writes one activity entry of ActivitiesQuery: fromJson collects four fields in
 * whatever order the reader yields them and then builds the Activity, while toJson writes the same
 * four names back in a fixed order. activityType goes through the IAdapter alias of
 * ActivityTypeAdapter and operationType through CurrencyIdScalarAdapter, while the date and the id
 * use scalar adapters looked up in customScalarAdapters.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter4.CurrencyIdScalarAdapter
import app.graphql.adapter4.ActivityTypeAdapter as IAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.ActivitiesQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.ActivityType
import app.schema.DateTimeScalar
import app.schema.OperationsType
import app.schema.StringType
import java.util.Date

object ActivityResponseAdapter: Adapter<ActivitiesQuery.Activity> {
    /**
     * Position in this list is the index that selectName returns, so reordering it means
     * renumbering the when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("activityType", "completedDate", "operationId", "operationType")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivitiesQuery.Activity {
        var _activityType: ActivityType? = null
        var _completedDate: Date? = null
        var _operationId: kotlin.String? = null
        var _operationType: OperationsType? = null
        // Any result other than 0 to 3 ends the loop, so fields may arrive in any order and a
        // repeated field keeps the last value read.
        while (true) when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _activityType = IAdapter.fromJson(reader, customScalarAdapters)
            1 -> _completedDate = customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type).fromJson(reader, customScalarAdapters)
            2 -> _operationId = customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).fromJson(reader, customScalarAdapters)
            3 -> _operationType = CurrencyIdScalarAdapter.fromJson(reader, customScalarAdapters)
            else -> break
        }
        // Each !! throws NullPointerException when its field never appeared, so all four fields
        // are required.
        return ActivitiesQuery.Activity(
                _activityType!!
                , _completedDate!!
                , _operationId!!
                , _operationType!!)
    }
    /**
     * Writes only name/value pairs, so the caller opens and closes the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivitiesQuery.Activity) {
        writer.name("activityType")
        IAdapter.toJson(writer, customScalarAdapters, value.activityType)
        writer.name("completedDate")
        customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type).toJson(writer, customScalarAdapters, value.completedDate)
        writer.name("operationId")
        customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type).toJson(writer, customScalarAdapters, value.operationId)
        writer.name("operationType")
        CurrencyIdScalarAdapter.writeValue(writer, customScalarAdapters, value.operationType)
    }
}
