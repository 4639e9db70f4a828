/*
 * Reads and writes a LocalImageHeightStyle as a JSON object whose one known key, "base", holds a
 * Measurement, which Moshi's Measurement adapter parses and writes. Parsing accepts extra keys and
 * a missing "base" (which leaves the field null). If "base" repeats, the last value wins.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.styling.StyleElements.Measurement

class AttributeStyles_LocalImageHeightStyleJsonAdapter(moshi: Moshi) : JsonAdapter<AttributeStyles.LocalImageHeightStyle>() {

  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableMeasurementAdapter: JsonAdapter<Measurement?> =
      moshi.adapter<Measurement?>(Measurement::class.java, emptySet(), "base")

  /**
   * Capacity 59 is 21 for the prefix, 37 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(59) {
    append("GeneratedJsonAdapter(").append("AttributeStyles.LocalImageHeightStyle").append(')')
  }

  override fun fromJson(reader: JsonReader): AttributeStyles.LocalImageHeightStyle {
    var base: Measurement? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          base = nullableMeasurementAdapter.fromJson(reader)
        }
        -1 -> {
          // Skipping only the value would leave the name pending, and the next selectName would
          // then read the value as a key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.LocalImageHeightStyle(
      base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.LocalImageHeightStyle?) {
    // A null top-level style is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableMeasurementAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
