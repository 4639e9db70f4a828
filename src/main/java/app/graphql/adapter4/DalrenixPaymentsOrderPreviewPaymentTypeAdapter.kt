/*
 * Converts DalrenixPaymentsOrderPreviewPaymentType to and from one JSON string. It reads through
 * fromRawValue and writes the enum's rawValue, so both directions go through the same raw text.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.schema.DalrenixPaymentsOrderPreviewPaymentType

internal object DalrenixPaymentsOrderPreviewPaymentTypeAdapter : Adapter<DalrenixPaymentsOrderPreviewPaymentType> {
  /**
   * The `!!` makes a null string from the reader fail with NullPointerException rather than reach
   * fromRawValue.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DalrenixPaymentsOrderPreviewPaymentType = DalrenixPaymentsOrderPreviewPaymentType.fromRawValue(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DalrenixPaymentsOrderPreviewPaymentType,
  ) {
    writer.value(value.rawValue)
  }
}
