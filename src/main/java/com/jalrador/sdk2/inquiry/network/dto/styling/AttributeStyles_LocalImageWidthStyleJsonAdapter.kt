/*
 * Turns a LocalImageWidthStyle into a JSON object holding a Measurement under "base", and back,
 * with Moshi's Measurement adapter handling the nested value. Reading skips unknown keys, keeps
 * the last "base" if it repeats, and leaves base null when the key is absent. A null style passed
 * to toJson throws.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.styling.StyleElements.Measurement

class AttributeStyles_LocalImageWidthStyleJsonAdapter(moshi: Moshi) : JsonAdapter<AttributeStyles.LocalImageWidthStyle>() {

  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableMeasurementAdapter: JsonAdapter<Measurement?> =
      moshi.adapter<Measurement?>(Measurement::class.java, emptySet(), "base")

  /**
   * Capacity 58 is 21 for the prefix, 36 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(58) {
    append("GeneratedJsonAdapter(").append("AttributeStyles.LocalImageWidthStyle").append(')')
  }

  override fun fromJson(reader: JsonReader): AttributeStyles.LocalImageWidthStyle {
    var base: Measurement? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          base = nullableMeasurementAdapter.fromJson(reader)
        }
        -1 -> {
          // Consuming the name first is needed because selectName does not consume a name it fails
          // to match.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The reader must finish the object before the style is built, so the stream is left
    // positioned after the closing brace.
    reader.endObject()
    return AttributeStyles.LocalImageWidthStyle(
      base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.LocalImageWidthStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableMeasurementAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
