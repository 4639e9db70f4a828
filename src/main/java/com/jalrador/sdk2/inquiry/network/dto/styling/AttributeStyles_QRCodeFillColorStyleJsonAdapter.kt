/*
 * Reads and writes a QRCodeFillColorStyle as a JSON object with one optional "base" key holding a
 * SimpleElementColor, which Moshi's adapter for that type converts. fromJson collects base while
 * skipping other keys, then builds the style; an empty object gives a style with a null base.
 * toJson wraps the color back into an object under the same key.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.styling.StyleElements.SimpleElementColor

class AttributeStyles_QRCodeFillColorStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.QRCodeFillColorStyle>() {

  /**
   * Options pre-encode the key, so selectName can match "base" by position (0) without building a
   * String for each name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableSimpleElementColorAdapter: JsonAdapter<SimpleElementColor?> =
      moshi.adapter<SimpleElementColor?>(SimpleElementColor::class.java, emptySet(), "base")

  /**
   * Capacity 58 is 21 for the prefix, 36 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(58) {
    append("GeneratedJsonAdapter(").append("AttributeStyles.QRCodeFillColorStyle").append(')')
  }

  override fun fromJson(reader: JsonReader): AttributeStyles.QRCodeFillColorStyle {
    var base: SimpleElementColor? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          base = nullableSimpleElementColorAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown keys are discarded together with their values, which keeps the loop in step
          // with the stream.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.QRCodeFillColorStyle(
      base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.QRCodeFillColorStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableSimpleElementColorAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
