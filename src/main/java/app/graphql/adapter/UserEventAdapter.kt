/*
 * Turns one event entry of an operation's details into OperationDetails.Event and back. The event
 * has an id and a createdAt date, both required, plus an optional eventType string and an optional
 * newStatus. newStatus is the only value here not looked up in customScalarAdapters:
 * StatusScalarAdapter from the adapter4 package converts it to OperationsStatus directly. Reading
 * accepts the keys in any order, and writing emits them as id, createdAt, eventType, newStatus.
 */
package app.graphql.adapter

import app.graphql.members.*
import app.graphql.adapter4.StatusScalarAdapter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.nullable
import app.schema.DateTimeScalar
import app.schema.OperationsStatus
import app.schema.StringType
import app.schema.UuidType
import java.util.Date

object UserEventAdapter : Adapter<OperationDetails.Event> {
  val RESPONSE_NAMES: List<String> = listOf("id", "createdAt", "eventType", "newStatus")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OperationDetails.Event {
    var id: String? = null
    var createdAt: Date? = null
    var eventType: String? = null
    var newStatus: OperationsStatus? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id and createdAt are cast to non-null types on read, so a null from their scalar adapter
        // stops parsing at the cast.
        0 -> id = customScalarAdapters.responseAdapterFor<String>(UuidType.type).fromJson(reader,
            customScalarAdapters) as String

        1 -> createdAt = customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type).fromJson(reader,
            customScalarAdapters) as Date

        2 -> eventType = nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader,
            customScalarAdapters) as String?

        3 -> newStatus = nullable(StatusScalarAdapter).fromJson(reader, customScalarAdapters) as
            OperationsStatus?

        else -> break
      }
    }
    // A missing id or createdAt leaves its local null and the !! throws, whereas a missing
    // eventType or newStatus just gives null in the Event.
    return OperationDetails.Event(
      id = id!!,
      createdAt = createdAt!!,
      eventType = eventType,
      newStatus = newStatus,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OperationDetails.Event,
  ) {
    // Only name/value pairs are written here, so the caller opens and closes the surrounding
    // object.
    writer.name("id")
    customScalarAdapters.responseAdapterFor<String>(UuidType.type).toJson(writer, customScalarAdapters, value.id)
    writer.name("createdAt")
    customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type).toJson(writer, customScalarAdapters,
        value.createdAt)
    writer.name("eventType")
    nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.eventType)
    writer.name("newStatus")
    nullable(StatusScalarAdapter).toJson(writer, customScalarAdapters, value.newStatus)
  }
}
