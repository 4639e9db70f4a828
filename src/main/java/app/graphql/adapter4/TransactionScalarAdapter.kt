/*
 * Maps MfaMethod to and from a JSON string. fromJson resolves one string token with
 * MfaMethod.safeValueOf. writeValue, which toJson delegates to, emits the value's rawValue.
 */
package app.graphql.adapter4

import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.schema.MfaMethod

public object TransactionScalarAdapter : Adapter<MfaMethod> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MfaMethod {
    // If nextString returns null, the !! throws NullPointerException.
    val rawValue = reader.nextString()!!
    return MfaMethod.safeValueOf(rawValue)
  }

  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MfaMethod,
  ) {
    // Writing rawValue keeps the output in the form that fromJson reads.
    writer.value(value.rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MfaMethod,
  ) = writeValue(writer, customScalarAdapters, value)
}
