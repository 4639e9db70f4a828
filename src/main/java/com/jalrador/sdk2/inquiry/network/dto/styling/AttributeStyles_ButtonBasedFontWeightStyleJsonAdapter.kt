/*
 * Reads and writes AttributeStyles.ButtonBasedFontWeightStyle as a JSON object with the single key
 * "base". The value of "base" goes through Moshi's FontWeightContainer adapter. Reading and
 * writing share the options table and the nested adapter, which are built once in the constructor.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.styling.StyleElements.FontWeightContainer

internal class AttributeStyles_ButtonBasedFontWeightStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.ButtonBasedFontWeightStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableFontWeightContainerAdapter: JsonAdapter<FontWeightContainer?> =
      moshi.adapter(FontWeightContainer::class.java, emptySet(), "base")

  /**
   * Capacity 64 is the exact length of the result: 21 prefix characters, 42 for the type name and
   * 1 for the closing parenthesis, so the builder never has to grow.
   */
  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.ButtonBasedFontWeightStyle")
      append(')') }

  override fun fromJson(reader: JsonReader): AttributeStyles.ButtonBasedFontWeightStyle = reader.run {
    var base: FontWeightContainer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "base", the only entry in options, and -1 for any other key. An
      // object with no "base" key therefore yields a style whose base is null.
      when (reader.selectName(options)) {
        0 -> base = nullableFontWeightContainerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    AttributeStyles.ButtonBasedFontWeightStyle(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.ButtonBasedFontWeightStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableFontWeightContainerAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
