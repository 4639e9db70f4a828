/*
 * Converts one state entry of StatesQuery between JSON and StatesQuery.State. fromJson dispatches
 * each key by its index in RESPONSE_NAMES, then requires id, name, createdAt and updatedAt while
 * leaving translationTag optional. toJson writes the five keys back in the same order. The two
 * timestamps are converted to and from java.util.Date by the adapter registered for
 * DateTimeScalar.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.StatesQuery
import app.graphql.runtime.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.DateTimeScalar
import app.schema.StringType
import java.util.Date

object TimestampedItemAdapter : Adapter<StatesQuery.State> {
  val RESPONSE_NAMES: List<String> = listOf("id", "name", "createdAt", "updatedAt",
      "translationTag")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StatesQuery.State {
    var id: String? = null
    var name: String? = null
    var createdAt: Date? = null
    var updatedAt: Date? = null
    var translationTag: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // id uses the built-in StringAdapter directly, whereas name and translationTag go through
        // the adapter registered for StringType. A custom StringType adapter therefore affects
        // those two but not id.
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(reader, customScalarAdapters)
        2 -> createdAt =
            customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type).fromJson(reader, customScalarAdapters)
        3 -> updatedAt =
            customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type).fromJson(reader, customScalarAdapters)
        4 -> translationTag =
            Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Example: a response carrying id, name and createdAt but no updatedAt leaves updatedAt null,
    // and updatedAt!! throws NullPointerException. A missing translationTag just stays null.
    return StatesQuery.State(
      id = id!!,
      name = name!!,
      createdAt = createdAt!!,
      updatedAt = updatedAt!!,
      translationTag = translationTag,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StatesQuery.State,
  ) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(writer, customScalarAdapters, value.name)
    writer.name("createdAt")
    // createdAt and updatedAt share the one adapter registered for DateTimeScalar, so both
    // timestamps are written the same way.
    customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type).toJson(writer, customScalarAdapters,
        value.createdAt)
    writer.name("updatedAt")
    customScalarAdapters.responseAdapterFor<java.util.Date>(DateTimeScalar.type).toJson(writer, customScalarAdapters,
        value.updatedAt)
    writer.name("translationTag")
    Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(StringType.type)).toJson(writer, customScalarAdapters,
        value.translationTag)
  }
}
