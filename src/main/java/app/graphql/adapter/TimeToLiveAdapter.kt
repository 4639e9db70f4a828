/*
 * Reads and writes a TimeToLive object with two optional keys. nextStatus is read as a string, and
 * deadline as a Date through the adapter registered for DateTimeScalar. Both keys go through
 * Adapters.nullable in each direction.
 */
package app.graphql.adapter

import app.graphql.members.*
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.schema.DateTimeScalar
import app.schema.StringType
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.Date

/**
 * ObjectAdapter to serialize/deserialize [TimeToLive]
 */
object TimeToLiveAdapter: Adapter<TimeToLive> {
  val RESPONSE_NAMES = listOf(
    "nextStatus",
    "deadline",
  )

  /**
   * Nothing here is required, so there is no !!. An empty object yields TimeToLive(nextStatus =
   * null, deadline = null).
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimeToLive {
    var nextStatus: kotlin.String? = null
    var deadline: Date? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> nextStatus = Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).fromJson(reader, customScalarAdapters)
        1 -> deadline = Adapters.nullable(customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return TimeToLive(
          nextStatus = nextStatus,
          deadline = deadline
        )
  }

  /**
   * Both keys are always written, and null values are handed to the nullable wrappers.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TimeToLive) {
    writer.name("nextStatus")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<kotlin.String>(StringType.type)).toJson(writer, customScalarAdapters, value.nextStatus)
    writer.name("deadline")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<Date>(DateTimeScalar.type)).toJson(writer, customScalarAdapters, value.deadline)
  }
}
