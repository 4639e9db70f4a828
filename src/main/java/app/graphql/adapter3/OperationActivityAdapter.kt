/*
 * Maps one activity entry of the activities query to and from JSON, with four required fields: an
 * activity type, a completion date, an operation id and an operation type. Each field goes through
 * its own adapter. The date and the id use adapters looked up by schema scalar type, and the other
 * two use dedicated adapters from adapter4.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter4.CurrencyIdScalarAdapter
import app.graphql.adapter4.ActivityTypeAdapter as IAdapter
import app.graphql.operations.ActivitiesQuery as OperationActivityQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.ActivityType
import app.schema.DateTimeScalar
import app.schema.OperationsType
import app.schema.StringType
import java.util.Date

object OperationActivityAdapter : Adapter<OperationActivityQuery.Activity> {
   val RESPONSE_NAMES: List<String> = listOf("activityType", "completedDate", "operationId", "operationType")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
       OperationActivityQuery.Activity {
     var activityType: ActivityType? = null
     var completedDate: Date? = null
     var operationId: String? = null
     var operationType: OperationsType? = null

     // Fields may arrive in any order. The index from selectName picks which variable to fill, and
     // a result outside 0 to 3 ends the loop.
     while (true) {
       when (reader.selectName(RESPONSE_NAMES)) {
         0 -> activityType = IAdapter.fromJson(reader, customScalarAdapters)
         // The Date value comes from whatever adapter the caller registered for DateTimeScalar, so
         // the date format depends on that registration.
         1 -> completedDate = customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type).fromJson(reader, customScalarAdapters)
         2 -> operationId = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
         3 -> operationType = CurrencyIdScalarAdapter.fromJson(reader, customScalarAdapters)
         else -> break
       }
     }
     // If any of the four fields is missing or null, its !! throws NullPointerException, so
     // partial activity objects are rejected.
     return OperationActivityQuery.Activity(
       activityType = activityType!!,
       completedDate = completedDate!!,
       operationId = operationId!!,
       operationType = operationType!!
     )
   }

   override fun toJson(
     writer: JsonWriter,
     customScalarAdapters: CustomScalarAdapters,
     value: OperationActivityQuery.Activity
   ) {
     writer.name("activityType")
     IAdapter.toJson(writer, customScalarAdapters, value.activityType)

     writer.name("completedDate")
     customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type).toJson(writer, customScalarAdapters, value.completedDate)

     writer.name("operationId")
     customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.operationId)

     writer.name("operationType")
     CurrencyIdScalarAdapter.writeValue(writer, customScalarAdapters, value.operationType)
   }
}
