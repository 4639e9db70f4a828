package app.graphql.adapter4

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.TransactionCategory

/**
 * Enum codec on the schema raw string; a null token fails at the !! rather than in fromRawValue.
 */
internal object TransactionCategoryAdapter : Adapter<TransactionCategory> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TransactionCategory = TransactionCategory.fromRawValue(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TransactionCategory,
  ) {
    writer.value(value.rawValue)
  }
}
