/*
 * Maps RateDirection to and from a JSON string. fromJson resolves the string read from the reader
 * through RateDirection.safeValueOf. writeValue, which toJson forwards to, emits rawValue.
 */
package app.graphql.adapter4

import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.RateDirection

public object PaymentScalarAdapter : Adapter<RateDirection> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RateDirection {
    // The !! throws NullPointerException if nextString gives null, so a null token never becomes a
    // RateDirection.
    val rawValue = reader.nextString()!!
    return RateDirection.safeValueOf(rawValue)
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RateDirection,
  ) {
    // rawValue is written as a single JSON string value.
    writer.value(value.rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RateDirection,
  ) = writeValue(writer, customScalarAdapters, value)
}
