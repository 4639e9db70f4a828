/*
 * Maps EnterprisePayinStatus to and from a JSON string. Reading takes one string token and passes
 * it to EnterprisePayinStatus.safeValueOf. Writing emits the value's rawValue, and toJson simply
 * forwards to writeValue.
 */
package app.graphql.adapter4

import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.EnterprisePayinStatus

public object CurrencyScalarAdapter : Adapter<EnterprisePayinStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EnterprisePayinStatus {
    // If nextString returns null, the !! raises NullPointerException before safeValueOf is
    // reached.
    val rawValue = reader.nextString()!!
    return EnterprisePayinStatus.safeValueOf(rawValue)
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EnterprisePayinStatus,
  ) {
    // The rawValue string is written as a bare JSON value, with no surrounding object.
    writer.value(value.rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EnterprisePayinStatus,
  ) = writeValue(writer, customScalarAdapters, value)
}
