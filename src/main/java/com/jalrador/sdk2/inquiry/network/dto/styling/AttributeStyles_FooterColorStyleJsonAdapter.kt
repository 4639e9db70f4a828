/*
 * Converts AttributeStyles.FooterColorStyle to and from a JSON object whose only recognized key,
 * "base", holds a StyleElements.SimpleElementColor. That nested value goes through an adapter
 * obtained once from Moshi when this adapter is built, and any other keys are skipped.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AttributeStyles_FooterColorStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.FooterColorStyle>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("base")

  private val nullableSimpleElementColorAdapter:
      JsonAdapter<StyleElements.SimpleElementColor?> =
          moshi.adapter<StyleElements.SimpleElementColor?>(
      StyleElements.SimpleElementColor::class.java,
      emptySet(), "base")

  /**
   * 54 is the exact length built: 21 for the prefix, 32 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.FooterColorStyle")
      append(')')
    }

  override fun fromJson(reader: JsonReader): AttributeStyles.FooterColorStyle {
    // Remains null when the object lacks "base", so a FooterColorStyle with a null base is still
    // returned.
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
    return AttributeStyles.FooterColorStyle(
        base = base
    )
  }

  override fun toJson(writer: JsonWriter, value: AttributeStyles.FooterColorStyle?) {
    // Only the top-level value is rejected when null; a null base inside it is passed on to the
    // nested adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    this.nullableSimpleElementColorAdapter.toJson(writer, value.base)
    writer.endObject()
  }
}
