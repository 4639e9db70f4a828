/*
 * Serialises AttributeStyles.ButtonBasedWidthStyle as an object whose only key is "base", with
 * Moshi's DPMeasurement adapter reading and writing that value. When reading, extra keys are
 * skipped wherever they appear.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.styling.StyleElements.DPMeasurement

internal class AttributeStyles_ButtonBasedWidthStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.ButtonBasedWidthStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableDPMeasurementAdapter: JsonAdapter<DPMeasurement?> =
      moshi.adapter(DPMeasurement::class.java, emptySet(), "base")

  /**
   * 59 is the exact length: 21 prefix characters, 37 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.ButtonBasedWidthStyle")
      append(')') }

  override fun fromJson(reader: JsonReader): AttributeStyles.ButtonBasedWidthStyle =
      reader.run {
    var base: DPMeasurement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableDPMeasurementAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, leaving the reader positioned after this object for
    // whatever encloses it.
    reader.endObject()
    AttributeStyles.ButtonBasedWidthStyle(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.ButtonBasedWidthStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    // Writing always emits exactly this one key, so any unknown keys skipped on read are lost in a
    // round trip.
    nullableDPMeasurementAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
