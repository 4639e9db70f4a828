/*
 * Reads and writes AttributeStyles.TextBasedFontWeightStyle as a JSON object with one "base" key,
 * passing that value to a StyleElements.FontWeightContainer adapter from the supplied Moshi
 * instance. Keys other than "base" are skipped on read and never written.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AttributeStyles_TextBasedFontWeightStyleJsonAdapter(moshi: Moshi) :
    JsonAdapter<AttributeStyles.TextBasedFontWeightStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableFontWeightContainerAdapter:
      JsonAdapter<StyleElements.FontWeightContainer?> =
      moshi.adapter(StyleElements.FontWeightContainer::class.java, emptySet(), "base")

  /**
   * The capacity of 62 matches the result exactly: 21 + 40 + 1 characters.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.TextBasedFontWeightStyle").append(')') 
      }

  override fun fromJson(reader: JsonReader): AttributeStyles.TextBasedFontWeightStyle {
    var base0: StyleElements.FontWeightContainer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Because "base" is the only option, selectName returns 0 for it and -1 for any other name,
      // so no further branch is needed.
      when (reader.selectName(options)) {
        0 -> {
          base0 = nullableFontWeightContainerAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.TextBasedFontWeightStyle(
        base = base0
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.TextBasedFontWeightStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableFontWeightContainerAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
