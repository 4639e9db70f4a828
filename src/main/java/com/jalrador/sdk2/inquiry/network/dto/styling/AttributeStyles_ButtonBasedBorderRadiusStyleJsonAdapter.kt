/*
 * Reads and writes ButtonBasedBorderRadiusStyle as a JSON object with a single "base" field. The
 * field's value is handled by a DPMeasurement adapter taken from Moshi at construction. Names are
 * matched by index through a fixed option list, unknown fields are skipped, and a missing field
 * leaves base null.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.styling.AttributeStyles.ButtonBasedBorderRadiusStyle
import com.jalrador.sdk2.inquiry.network.dto.styling.StyleElements.DPMeasurement

internal class AttributeStyles_ButtonBasedBorderRadiusStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ButtonBasedBorderRadiusStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableDPMeasurementAdapter: JsonAdapter<DPMeasurement?> =
      moshi.adapter(DPMeasurement::class.java, emptySet(), "base")

  override fun toJson(writer: JsonWriter, value_: ButtonBasedBorderRadiusStyle?) {
    // Top-level nulls are rejected here, so callers that need them must use the nullSafe()
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableDPMeasurementAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ButtonBasedBorderRadiusStyle {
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
    reader.endObject()
    return ButtonBasedBorderRadiusStyle(
        base = base
    )
  }

  /**
   * A capacity of 66 is the exact length of the text produced (21 + 44 + 1 characters), so the
   * builder never has to grow.
   */
  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.ButtonBasedBorderRadiusStyle")
          .append(')') }
}
