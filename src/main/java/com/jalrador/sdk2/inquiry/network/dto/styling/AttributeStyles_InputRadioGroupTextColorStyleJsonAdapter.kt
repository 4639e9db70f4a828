/*
 * Converts InputRadioGroupTextColorStyle to and from a JSON object with the keys base, description
 * and error. All three values go through one shared SimpleElementColor adapter, which is looked up
 * from Moshi at construction. Reading fills three nullable locals and builds the style once the
 * object is closed. Writing emits all three keys in a fixed order.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import util.annotationSet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.styling.AttributeStyles.InputRadioGroupTextColorStyle
import com.jalrador.sdk2.inquiry.network.dto.styling.StyleElements.SimpleElementColor

class AttributeStyles_InputRadioGroupTextColorStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputRadioGroupTextColorStyle>() {
  /**
   * The indices 0, 1 and 2 that selectName returns follow the order of these names, so reordering
   * them means reordering the branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("base", "description", "error")

  private val nullableSimpleElementColorAdapter: JsonAdapter<SimpleElementColor?> =
      moshi.adapter(SimpleElementColor::class.java, annotationSet(), "base")

  /**
   * The capacity 67 is the exact length of the result: 21 for the prefix, 45 for the type name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.InputRadioGroupTextColorStyle").append(')') }

  override fun toJson(writer: JsonWriter, value_: InputRadioGroupTextColorStyle?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("base")
      nullableSimpleElementColorAdapter.toJson(writer, value_.base)
      writer.name("description")
      nullableSimpleElementColorAdapter.toJson(writer, value_.description)
      writer.name("error")
      nullableSimpleElementColorAdapter.toJson(writer, value_.error)
      writer.endObject()
  }

  override fun fromJson(reader: JsonReader): InputRadioGroupTextColorStyle {
    reader.beginObject()
    var base: SimpleElementColor? = null
    var description: SimpleElementColor? = null
    var error: SimpleElementColor? = null
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a missing key leaves its property null.
      // An empty object therefore yields a style with all three null.
      when (reader.selectName(options)) {
        0 -> base = nullableSimpleElementColorAdapter.fromJson(reader)
        1 -> description = nullableSimpleElementColorAdapter.fromJson(reader)
        2 -> error = nullableSimpleElementColorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InputRadioGroupTextColorStyle(
        base = base,
        description = description,
        error = error,
    )
  }
}
