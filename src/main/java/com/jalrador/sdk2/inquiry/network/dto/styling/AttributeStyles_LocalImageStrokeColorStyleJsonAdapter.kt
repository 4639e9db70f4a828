/*
 * Serializes a LocalImageStrokeColorStyle as a JSON object with one optional "base" color, which
 * the SimpleElementColor adapter from Moshi reads and writes. Keys other than "base" are skipped
 * when reading, and a missing "base" leaves the field null. Writing always produces an object that
 * opens with the "base" name.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.styling.StyleElements.SimpleElementColor

class AttributeStyles_LocalImageStrokeColorStyleJsonAdapter(moshi: Moshi) : JsonAdapter<AttributeStyles.LocalImageStrokeColorStyle>() {

  /**
   * The position of "base" in this list is the 0 that the when branch in fromJson matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableSimpleElementColorAdapter: JsonAdapter<SimpleElementColor?> =
      moshi.adapter<SimpleElementColor?>(SimpleElementColor::class.java, emptySet(), "base")

  /**
   * Capacity 64 is 21 for the prefix, 42 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(64) {
    append("GeneratedJsonAdapter(").append("AttributeStyles.LocalImageStrokeColorStyle").append(')')
  }

  override fun fromJson(reader: JsonReader): AttributeStyles.LocalImageStrokeColorStyle {
    var base: SimpleElementColor? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          base = nullableSimpleElementColorAdapter.fromJson(reader)
        }
        -1 -> {
          // The name and the value are both dropped, so unknown keys from the server do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.LocalImageStrokeColorStyle(
      base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.LocalImageStrokeColorStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableSimpleElementColorAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
