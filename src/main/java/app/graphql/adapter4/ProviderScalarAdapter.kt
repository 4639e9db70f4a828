/*
 * Maps PeerType to and from a JSON string. A string read from the reader is resolved by
 * PeerType.safeValueOf. On output, writeValue, reached through toJson, writes the value's
 * rawValue.
 */
package app.graphql.adapter4

import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.PeerType

public object ProviderScalarAdapter : Adapter<PeerType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PeerType {
    // The !! throws NullPointerException if nextString returns null.
    val rawValue = reader.nextString()!!
    return PeerType.safeValueOf(rawValue)
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PeerType,
  ) {
    // rawValue is the form that fromJson reads back.
    writer.value(value.rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PeerType,
  ) = writeValue(writer, customScalarAdapters, value)
}
