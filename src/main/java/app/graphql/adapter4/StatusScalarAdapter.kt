/*
 * Maps OperationsStatus to and from a JSON string. Unlike the other enum adapters here, it
 * resolves the string with OperationsStatus.fromRawValue rather than safeValueOf. Writing emits
 * rawValue. PeerTransferFilterInputAdapter uses it for each status list element.
 */
package app.graphql.adapter4

import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.OperationsStatus

public object StatusScalarAdapter : Adapter<OperationsStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OperationsStatus {
    // A null from nextString fails at the !! with NullPointerException before fromRawValue runs.
    val rawValue = reader.nextString()!!
    return OperationsStatus.fromRawValue(rawValue)
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OperationsStatus,
  ) {
    // rawValue is written as a bare JSON string, matching what fromJson reads.
    writer.value(value.rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OperationsStatus,
  ) = writeValue(writer, customScalarAdapters, value)
}
