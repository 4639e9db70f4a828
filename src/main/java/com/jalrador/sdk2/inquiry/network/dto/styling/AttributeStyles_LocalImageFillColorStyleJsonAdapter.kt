/*
 * Converts a LocalImageFillColorStyle to and from a JSON object with two optional keys, "base" and
 * "background", both handled by one SimpleElementColor delegate taken from Moshi. fromJson reads
 * the object key by key, keeps the last value seen for each known key, drops unknown keys, and
 * leaves any absent key null. toJson always writes "base" before "background", whatever the input
 * order was.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.styling.StyleElements.SimpleElementColor

class AttributeStyles_LocalImageFillColorStyleJsonAdapter(moshi: Moshi) : JsonAdapter<AttributeStyles.LocalImageFillColorStyle>() {

  /**
   * The option indices drive the when branches in fromJson: "base" is 0 and "background" is 1.
   * Reordering these names would swap the two fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base", "background")

  /**
   * Both fields share this one delegate because they have the same type.
   */
  private val nullableSimpleElementColorAdapter: JsonAdapter<SimpleElementColor?> =
      moshi.adapter<SimpleElementColor?>(SimpleElementColor::class.java, emptySet(), "base")

  /**
   * Capacity 62 is the exact length: 21 for the prefix, 40 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(62) {
    append("GeneratedJsonAdapter(").append("AttributeStyles.LocalImageFillColorStyle").append(')')
  }

  override fun fromJson(reader: JsonReader): AttributeStyles.LocalImageFillColorStyle {
    var base: SimpleElementColor? = null
    var background: SimpleElementColor? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          base = nullableSimpleElementColorAdapter.fromJson(reader)
        }
        1 -> {
          background = nullableSimpleElementColorAdapter.fromJson(reader)
        }
        -1 -> {
          // Both the unknown name and its value are consumed, so the reader stays lined up on the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.LocalImageFillColorStyle(
      base = base,
      background = background
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.LocalImageFillColorStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableSimpleElementColorAdapter.toJson(writer, value_.base)
    writer.name("background")
    nullableSimpleElementColorAdapter.toJson(writer, value_.background)
    writer.endObject()
  }
}
