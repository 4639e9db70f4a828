/*
 * Converts a ButtonBasedBorderColorStyle to and from a JSON object with one "base" key, and hands
 * the nested color value to a Moshi adapter for ComplexElementColor that is fetched once when this
 * adapter is built. Reading matches names against a prebuilt option list and skips any key it does
 * not know. Writing always emits the "base" name.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.styling.AttributeStyles.ButtonBasedBorderColorStyle
import com.jalrador.sdk2.inquiry.network.dto.styling.StyleElements.ComplexElementColor

internal class AttributeStyles_ButtonBasedBorderColorStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ButtonBasedBorderColorStyle>() {
  /**
   * selectName returns 0 for "base" and -1 for any other name, which drives the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableComplexElementColorAdapter:
      JsonAdapter<ComplexElementColor?> =
      moshi.adapter(ComplexElementColor::class.java, emptySet(), "base")

  override fun toJson(writer: JsonWriter, value_: ButtonBasedBorderColorStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    // A null base is passed on to the nested adapter instead of the key being left out.
    nullableComplexElementColorAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ButtonBasedBorderColorStyle {
    // Stays null when the object has no "base", so {} reads as a style with base = null. A
    // repeated key keeps the last value.
    var base: ComplexElementColor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableComplexElementColorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ButtonBasedBorderColorStyle(
        base = base
    )
  }

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.ButtonBasedBorderColorStyle")
          .append(')') }
}
