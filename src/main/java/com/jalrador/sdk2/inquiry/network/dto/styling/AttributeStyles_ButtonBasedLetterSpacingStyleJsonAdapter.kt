/*
 * Maps AttributeStyles.ButtonBasedLetterSpacingStyle to a JSON object holding one "base" entry and
 * back. The entry's value is converted by Moshi's DPMeasurement adapter in both directions.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.styling.StyleElements.DPMeasurement

internal class AttributeStyles_ButtonBasedLetterSpacingStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.ButtonBasedLetterSpacingStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableDPMeasurementAdapter: JsonAdapter<DPMeasurement?> =
      moshi.adapter(DPMeasurement::class.java, emptySet(), "base")

  /**
   * 67 is 21 prefix characters plus 45 for the type name plus one for the closing parenthesis.
   */
  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.ButtonBasedLetterSpacingStyle")
      append(')') }

  override
      fun fromJson(reader: JsonReader): AttributeStyles.ButtonBasedLetterSpacingStyle =
      reader.run {
        var base: DPMeasurement? = null
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> base = nullableDPMeasurementAdapter.fromJson(reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // The value must be skipped as well as the name, or the next selectName would meet a
              // value instead of a name. For example, in {"x":[1,2],"base":...} the whole array is
              // passed over before "base" is read.
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        AttributeStyles.ButtonBasedLetterSpacingStyle(
            base = base
        )
      }

  override
      fun toJson(writer: JsonWriter, value_: AttributeStyles.ButtonBasedLetterSpacingStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    // The "base" key is written even when value_.base is null, and the nested adapter decides how
    // that null is encoded.
    nullableDPMeasurementAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
