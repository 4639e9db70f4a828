/*
 * Converts the OperationsType enum to and from its JSON string form. fromJson reads one string and
 * resolves it with OperationsType.safeValueOf. toJson hands off to writeValue, which writes the
 * enum's rawValue. PeerTransferFilterInputAdapter uses this adapter for each operationTypes
 * element.
 */
package app.graphql.adapter4

import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.OperationsType

public object CurrencyIdScalarAdapter : Adapter<OperationsType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OperationsType {
    // The !! throws NullPointerException if nextString returns null, so no OperationsType is
    // produced from a null token.
    val rawValue = reader.nextString()!!
    return OperationsType.safeValueOf(rawValue)
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OperationsType,
  ) {
    // Writing rawValue rather than the Kotlin enum name keeps the output in the same string form
    // that fromJson reads.
    writer.value(value.rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OperationsType,
  ) = writeValue(writer, customScalarAdapters, value)
}
