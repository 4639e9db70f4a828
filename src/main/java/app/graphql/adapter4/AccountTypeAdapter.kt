/*
 * Converts the AccountType2 enum to and from a single JSON string, so on the wire the value is the
 * enum's rawValue.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.AccountType2

internal object AccountTypeAdapter : Adapter<AccountType2> {
  /**
   * The `!!` turns a null string from the reader into a NullPointerException before fromRawValue
   * runs.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountType2 = AccountType2.fromRawValue(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountType2,
  ) {
    writer.value(value.rawValue)
  }
}
