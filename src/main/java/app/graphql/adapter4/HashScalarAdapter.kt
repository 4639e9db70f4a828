/*
 * Maps PaymentStatus to and from a JSON string. fromJson reads a string token and resolves it with
 * PaymentStatus.safeValueOf. toJson delegates to writeValue, which writes the value's rawValue.
 */
package app.graphql.adapter4

import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.PaymentStatus

public object HashScalarAdapter : Adapter<PaymentStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentStatus {
    // The !! turns a null result from nextString into a NullPointerException instead of a
    // PaymentStatus.
    val rawValue = reader.nextString()!!
    return PaymentStatus.safeValueOf(rawValue)
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentStatus,
  ) {
    // Output uses rawValue, the same string form that fromJson accepts.
    writer.value(value.rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentStatus,
  ) = writeValue(writer, customScalarAdapters, value)
}
