/*
 * Converts InputSelectBackgroundColorStyle to and from a JSON object whose only recognized key is
 * base. Its value goes through a SimpleElementColor adapter that is looked up once from Moshi. Any
 * other key is skipped while reading, and writing always emits base.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import util.annotationSet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.styling.AttributeStyles.InputSelectBackgroundColorStyle
import com.jalrador.sdk2.inquiry.network.dto.styling.StyleElements.SimpleElementColor

class AttributeStyles_InputSelectBackgroundColorStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputSelectBackgroundColorStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableSimpleElementColorAdapter: JsonAdapter<SimpleElementColor?> =
      moshi.adapter(SimpleElementColor::class.java, annotationSet(), "base")

  /**
   * The capacity 69 is the exact result length: 21 for the prefix, 47 for the type name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.InputSelectBackgroundColorStyle")
      .append(')') }

  override fun toJson(writer: JsonWriter, value_: InputSelectBackgroundColorStyle?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("base")
      nullableSimpleElementColorAdapter.toJson(writer, value_.base)
      writer.endObject()
  }

  override fun fromJson(reader: JsonReader): InputSelectBackgroundColorStyle {
    reader.beginObject()
    var base: SimpleElementColor? = null
    while (reader.hasNext()) {
      // selectName returns 0 for base, or -1 without consuming an unmatched name, which is why the
      // unknown branch skips the name before its value.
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
    // If base never appeared, or appeared only among skipped keys, the style is built with base
    // null.
    return InputSelectBackgroundColorStyle(
        base = base,
    )
  }
}
