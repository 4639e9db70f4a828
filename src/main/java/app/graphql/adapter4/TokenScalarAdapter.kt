/*
 * Maps PaymentType to and from a JSON string. fromJson reads one string and resolves it through
 * PaymentType.safeValueOf. toJson forwards to writeValue, which writes rawValue.
 */
package app.graphql.adapter4

import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.PaymentType

public object TokenScalarAdapter : Adapter<PaymentType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PaymentType {
    // The !! raises NullPointerException when nextString yields null.
    val rawValue = reader.nextString()!!
    return PaymentType.safeValueOf(rawValue)
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentType,
  ) {
    // The enum goes out as its rawValue string, not its Kotlin name.
    writer.value(value.rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentType,
  ) = writeValue(writer, customScalarAdapters, value)
}
