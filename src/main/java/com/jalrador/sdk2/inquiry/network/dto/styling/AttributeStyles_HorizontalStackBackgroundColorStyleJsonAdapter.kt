/*
 * Converts a HorizontalStackBackgroundColorStyle to and from a JSON object whose only recognised
 * key is "base", handing that key's value to Moshi's adapter for SimpleElementColor.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_HorizontalStackBackgroundColorStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttributeStyles.HorizontalStackBackgroundColorStyle>() {
  /**
   * selectName matches against this table, so "base" yields index 0 and any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableSimpleElementColorAdapter:
      JsonAdapter<StyleElements.SimpleElementColor?> =
      moshi.adapter(StyleElements.SimpleElementColor::class.java, emptySet(), "base")

  override fun toJson(writer: JsonWriter, value: AttributeStyles.HorizontalStackBackgroundColorStyle?) {
    if (value == null) {
      // Null values are rejected here, so callers that need nulls must use the nullSafe() wrapper
      // the message names.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    // The "base" name is written even when value.base is null, which leaves the nested adapter to
    // write the null.
    nullableSimpleElementColorAdapter.toJson(writer, value.base)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): AttributeStyles.HorizontalStackBackgroundColorStyle? {
    // Stays null when the object has no "base" key, and if the key repeats, the last value read
    // wins.
    var base: StyleElements.SimpleElementColor? = null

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
    return AttributeStyles.HorizontalStackBackgroundColorStyle(
        base
    )
  }

  override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.HorizontalStackBackgroundColorStyle").append(')')
  }
}
