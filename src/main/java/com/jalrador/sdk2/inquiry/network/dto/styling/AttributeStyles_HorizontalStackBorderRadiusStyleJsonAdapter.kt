/*
 * Maps a HorizontalStackBorderRadiusStyle to a JSON object holding only "base", whose value is
 * read and written by Moshi's adapter for DPMeasurement, and drops other keys on read.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_HorizontalStackBorderRadiusStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttributeStyles.HorizontalStackBorderRadiusStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  /**
   * Any conversion failure inside this adapter propagates out of toJson or fromJson unchanged.
   */
  private val nullableDPMeasurementAdapter: JsonAdapter<StyleElements.DPMeasurement?> =
      moshi.adapter(StyleElements.DPMeasurement::class.java, emptySet(), "base")

  override fun toJson(writer: JsonWriter, value: AttributeStyles.HorizontalStackBorderRadiusStyle?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableDPMeasurementAdapter.toJson(writer, value.base)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): AttributeStyles.HorizontalStackBorderRadiusStyle? {
    var base: StyleElements.DPMeasurement? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each "base" occurrence overwrites the previous one.
        0 -> base = nullableDPMeasurementAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the reader is left after this object for the caller.
    reader.endObject()
    return AttributeStyles.HorizontalStackBorderRadiusStyle(
        base
    )
  }

  /**
   * Only a label for debugging; the number is the builder's starting capacity and does not limit
   * the text.
   */
  override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.HorizontalStackBorderRadiusStyle").append(')')
  }
}
