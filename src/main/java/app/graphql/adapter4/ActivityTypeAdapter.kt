package app.graphql.adapter4

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonCodec
import app.schema.ActivityType

/**
 * Enum codec on rawValue; a null token throws at the !!.
 */
internal object ActivityTypeAdapter : JsonCodec<ActivityType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityType = ActivityType.fromRawValue(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ActivityType,
  ) {
    writer.value(value.rawValue)
  }
}
