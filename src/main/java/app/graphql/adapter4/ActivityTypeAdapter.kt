/*
 * Reads and writes ActivityType as one JSON string, mapping through fromRawValue on input and
 * rawValue on output.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.ActivityType

internal object ActivityTypeAdapter : Adapter<ActivityType> {
  /**
   * If the reader yields a null string, `!!` throws NullPointerException before any enum lookup.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityType = ActivityType.fromRawValue(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ActivityType,
  ) {
    writer.value(value.rawValue)
  }
}
