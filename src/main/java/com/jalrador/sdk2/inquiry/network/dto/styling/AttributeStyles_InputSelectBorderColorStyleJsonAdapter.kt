/*
 * Converts InputSelectBorderColorStyle to and from a JSON object with the single key base, whose
 * value is read and written by a ComplexElementColor adapter obtained from Moshi at construction.
 * fromJson walks the object's names, keeps the last base it sees and skips every other name with
 * its value. It then builds the style once the object is closed.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import util.annotationSet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.styling.AttributeStyles.InputSelectBorderColorStyle
import com.jalrador.sdk2.inquiry.network.dto.styling.StyleElements.ComplexElementColor

class AttributeStyles_InputSelectBorderColorStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputSelectBorderColorStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableComplexElementColorAdapter: JsonAdapter<ComplexElementColor?> =
      moshi.adapter(ComplexElementColor::class.java, annotationSet(), "base")

  /**
   * The capacity 65 is the exact length of the produced string: 21 for the prefix, 43 for the type
   * name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.InputSelectBorderColorStyle")
      .append(')') }

  override fun toJson(writer: JsonWriter, value_: InputSelectBorderColorStyle?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("base")
      nullableComplexElementColorAdapter.toJson(writer, value_.base)
      writer.endObject()
  }

  override fun fromJson(reader: JsonReader): InputSelectBorderColorStyle {
    // This throws if the next token is not an object start, so a JSON null here fails instead of
    // producing a null style.
    reader.beginObject()
    var base: ComplexElementColor? = null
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
    return InputSelectBorderColorStyle(
        base = base,
    )
  }
}
