/*
 * Converts WalletProvider to and from a JSON string, reading through fromRawValue and writing
 * rawValue.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.WalletProvider

internal object WalletProviderAdapter : Adapter<WalletProvider> {
  /**
   * The `!!` throws NullPointerException if the reader yields a null string.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WalletProvider = WalletProvider.fromRawValue(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WalletProvider,
  ) {
    writer.value(value.rawValue)
  }
}
