/*
 * Maps a LocalImageMarginStyle to and from a JSON object carrying a DPMeasurementSet under "base",
 * using Moshi's adapter for that type. fromJson fills base only when the key is present (so a
 * missing key yields null) and ignores every other key. toJson emits the same single key inside an
 * object.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.styling.StyleElements.DPMeasurementSet

class AttributeStyles_LocalImageMarginStyleJsonAdapter(moshi: Moshi) : JsonAdapter<AttributeStyles.LocalImageMarginStyle>() {

  /**
   * With one name, selectName gives 0 for "base" and -1 for any other key, so the two when
   * branches cover every result.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableDPMeasurementSetAdapter: JsonAdapter<DPMeasurementSet?> =
      moshi.adapter<DPMeasurementSet?>(DPMeasurementSet::class.java, emptySet(), "base")

  /**
   * Capacity 59 is 21 for the prefix, 37 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(59) {
    append("GeneratedJsonAdapter(").append("AttributeStyles.LocalImageMarginStyle").append(')')
  }

  override fun fromJson(reader: JsonReader): AttributeStyles.LocalImageMarginStyle {
    var base: DPMeasurementSet? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          base = nullableDPMeasurementSetAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject is only reached after hasNext reports no more keys, so the closing brace is next
    // in the stream.
    reader.endObject()
    return AttributeStyles.LocalImageMarginStyle(
      base = base
    )
  }

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.LocalImageMarginStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableDPMeasurementSetAdapter.toJson(writer, value_.base)
    writer.endObject()
  }
}
