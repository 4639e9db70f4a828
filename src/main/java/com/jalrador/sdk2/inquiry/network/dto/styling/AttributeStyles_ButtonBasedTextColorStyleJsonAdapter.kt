/*
 * Turns AttributeStyles.ButtonBasedTextColorStyle into a one-key JSON object and back, handing the
 * "base" value to Moshi's ComplexElementColor adapter. Keys other than "base" are dropped when
 * reading.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.styling.StyleElements.ComplexElementColor

internal class AttributeStyles_ButtonBasedTextColorStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.ButtonBasedTextColorStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableComplexElementColorAdapter: JsonAdapter<ComplexElementColor?> =
      moshi.adapter(ComplexElementColor::class.java, emptySet(), "base")

  /**
   * 63 is 21 characters for the prefix, 41 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.ButtonBasedTextColorStyle")
      append(')') }

  override fun fromJson(reader: JsonReader): AttributeStyles.ButtonBasedTextColorStyle
      = reader.run {
    var base: ComplexElementColor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "base" appears more than once, each occurrence overwrites the previous one, so the
        // last value wins.
        0 -> base = nullableComplexElementColorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    AttributeStyles.ButtonBasedTextColorStyle(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.ButtonBasedTextColorStyle?) {
    // A null style is rejected here. Writing a nullable value requires wrapping this adapter with
    // Moshi's nullSafe(), which emits JSON null itself.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableComplexElementColorAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
