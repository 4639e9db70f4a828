/*
 * Converts AttributeStyles.ESignatureFillColorStyle to and from a JSON object with one key,
 * "base", whose value is read and written by a StyleElements.SimpleElementColor adapter taken from
 * the Moshi instance at construction. fromJson and toJson share that nested adapter.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AttributeStyles_ESignatureFillColorStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.ESignatureFillColorStyle>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("base")

  private val nullableSimpleElementColorAdapter:
      JsonAdapter<StyleElements.SimpleElementColor?> =
          moshi.adapter<StyleElements.SimpleElementColor?>(
      StyleElements.SimpleElementColor::class.java,
      emptySet(), "base")

  /**
   * The capacity of 62 is the exact length built: 21 for the prefix, 40 for the type name and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.ESignatureFillColorStyle")
      append(')')
    }

  override fun fromJson(reader: JsonReader):
      AttributeStyles.ESignatureFillColorStyle {
    // Stays null if "base" never appears; a repeated "base" key leaves the last value read.
    var base: StyleElements.SimpleElementColor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> base = this.nullableSimpleElementColorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.ESignatureFillColorStyle(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value: AttributeStyles.ESignatureFillColorStyle?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The name is written even when value.base is null, leaving the null to the nested adapter.
    writer.name("base")
    this.nullableSimpleElementColorAdapter.toJson(writer, value.base)
    writer.endObject()
  }
}
