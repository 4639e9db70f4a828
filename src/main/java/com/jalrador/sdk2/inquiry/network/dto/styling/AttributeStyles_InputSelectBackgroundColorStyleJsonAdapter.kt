package com.jalrador.sdk2.inquiry.network.dto.styling

import util.annotationSet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.styling.AttributeStyles.InputSelectBackgroundColorStyle
import com.jalrador.sdk2.inquiry.network.dto.styling.StyleElements.SimpleElementColor

/**
 * Moshi adapter for InputSelectBackgroundColorStyle, whose only field is the optional base color.
 */
class AttributeStyles_InputSelectBackgroundColorStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputSelectBackgroundColorStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableSimpleElementColorAdapter: JsonAdapter<SimpleElementColor?> =
      moshi.adapter(SimpleElementColor::class.java, annotationSet(), "base")

  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.InputSelectBackgroundColorStyle")
      .append(')') }

  override fun toJson(writer: JsonWriter, value_: InputSelectBackgroundColorStyle?) {
      // Writing a null style throws; wrap with nullSafe() to allow it.
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.j()
      writer.Z("base")
      nullableSimpleElementColorAdapter.toJson(writer, value_.base)
      writer.u()
  }

  override fun fromJson(reader: JsonReader): InputSelectBackgroundColorStyle {
    reader.e()
    var base: SimpleElementColor? = null
    while (reader.hasNext()) {
      // Only "base" is known, index 0; any other name is skipped rather than rejected.
      when (reader.f0(options)) {
        0 -> base = nullableSimpleElementColorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.r0()
          reader.skipValue()
        }
      }
    }
    // A missing or null base still produces a style, with base left null.
    reader.l()
    return InputSelectBackgroundColorStyle(
        base = base,
    )
  }
}
