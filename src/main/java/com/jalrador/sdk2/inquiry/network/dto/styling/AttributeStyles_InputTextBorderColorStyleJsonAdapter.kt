/*
 * Converts AttributeStyles.InputTextBorderColorStyle to and from a JSON object whose only
 * recognized key is "base". The nested color value is handed to Moshi's ComplexElementColor
 * adapter in both directions.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_InputTextBorderColorStyleJsonAdapter(moshi: Moshi) :
  JsonAdapter<AttributeStyles.InputTextBorderColorStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")
  private val nullableComplexElementColorAdapter: JsonAdapter<StyleElements.ComplexElementColor?> =
      moshi.adapter(StyleElements.ComplexElementColor::class.java, emptySet(), "base")
  override fun fromJson(reader: JsonReader): AttributeStyles.InputTextBorderColorStyle {
    var base: StyleElements.ComplexElementColor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "base" appears more than once, the last value read wins.
        0 -> base = nullableComplexElementColorAdapter.fromJson(reader)
        -1 -> {
          // A result of -1 means the name is not in options; skipping both name and value moves
          // the reader to the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When "base" is absent, base stays null and the style is built with a null color.
    return AttributeStyles.InputTextBorderColorStyle(base)
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.InputTextBorderColorStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    // A null base is passed straight to the nested adapter rather than being omitted here.
    nullableComplexElementColorAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(63) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.InputTextBorderColorStyle")
          .append(')')
    }
  }
}
