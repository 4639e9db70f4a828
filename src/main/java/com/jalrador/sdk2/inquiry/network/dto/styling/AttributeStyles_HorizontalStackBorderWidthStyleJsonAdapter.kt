/*
 * Serialises a HorizontalStackBorderWidthStyle as a JSON object whose single key "base" carries a
 * DPMeasurementSet, delegating that value to the nested Moshi adapter in both directions. Reading
 * tolerates missing or extra keys, while writing requires a non-null style.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeStyles_HorizontalStackBorderWidthStyleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AttributeStyles.HorizontalStackBorderWidthStyle>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableDPMeasurementSetAdapter:
      JsonAdapter<StyleElements.DPMeasurementSet?> =
      moshi.adapter(StyleElements.DPMeasurementSet::class.java, emptySet(), "base")

  /**
   * Output always has exactly one key, for example {"base": ...} with the nested adapter's form of
   * value.base.
   */
  override fun toJson(writer: JsonWriter, value: AttributeStyles.HorizontalStackBorderWidthStyle?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableDPMeasurementSetAdapter.toJson(writer, value.base)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): AttributeStyles.HorizontalStackBorderWidthStyle? {
    // This default is used when the input object, such as {}, has no "base" key, which gives a
    // style whose base is null.
    var base: StyleElements.DPMeasurementSet? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> base = nullableDPMeasurementSetAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are discarded, so they are lost if the object is written
          // back out.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.HorizontalStackBorderWidthStyle(
        base
    )
  }

  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.HorizontalStackBorderWidthStyle").append(')')
  }
}
