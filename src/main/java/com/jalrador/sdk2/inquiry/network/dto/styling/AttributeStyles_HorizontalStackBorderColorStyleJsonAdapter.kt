/*
 * Reads and writes a HorizontalStackBorderColorStyle as a one-key JSON object, passing the "base"
 * value through the SimpleElementColor adapter obtained from the Moshi instance at construction.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_HorizontalStackBorderColorStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttributeStyles.HorizontalStackBorderColorStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  /**
   * Fetched once in the constructor and reused on each read and write.
   */
  private val nullableSimpleElementColorAdapter:
      JsonAdapter<StyleElements.SimpleElementColor?> =
      moshi.adapter(StyleElements.SimpleElementColor::class.java, emptySet(), "base")

  override fun toJson(writer: JsonWriter, value: AttributeStyles.HorizontalStackBorderColorStyle?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableSimpleElementColorAdapter.toJson(writer, value.base)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): AttributeStyles.HorizontalStackBorderColorStyle? {
    var base: StyleElements.SimpleElementColor? = null

    // Fails unless the next token is an object start, so a bare null or array input never reaches
    // the loop.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableSimpleElementColorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.HorizontalStackBorderColorStyle(
        base
    )
  }

  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.HorizontalStackBorderColorStyle").append(')')
  }
}
