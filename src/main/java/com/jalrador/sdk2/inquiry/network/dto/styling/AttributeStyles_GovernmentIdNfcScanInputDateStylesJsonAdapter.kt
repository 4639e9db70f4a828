/*
 * Maps a date-input styles object to and from a JSON object holding one key, "base". The value of
 * "base" is handed to a Moshi adapter for the container type. Reading accepts keys in any order
 * and ignores unknown ones, while writing always emits "base".
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AttributeStyles_GovernmentIdNfcScanInputDateStylesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.GovernmentIdNfcScanInputDateStyles>() {
  /**
   * selectName gives 0 for "base" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  private val nullableGovernmentIdNfcScanInputDateStylesContainerAdapter:
      JsonAdapter<AttributeStyles.GovernmentIdNfcScanInputDateStylesContainer?> =
      moshi.adapter(AttributeStyles.GovernmentIdNfcScanInputDateStylesContainer::class.java, emptySet<Annotation>(), "base")

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.GovernmentIdNfcScanInputDateStyles?) {
    // A null root is rejected here; callers that need null values use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    nullableGovernmentIdNfcScanInputDateStylesContainerAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): AttributeStyles.GovernmentIdNfcScanInputDateStyles {
    // Stays null when the object has no "base" key.
    var base: AttributeStyles.GovernmentIdNfcScanInputDateStylesContainer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"x":1,"base":{}}, "x" maps to -1 and is skipped, then "base" maps to 0 and is read.
      when (reader.selectName(options)) {
        0 -> base = nullableGovernmentIdNfcScanInputDateStylesContainerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.GovernmentIdNfcScanInputDateStyles(
        base = base
    )
  }

  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.GovernmentIdNfcScanInputDateStyles").append(')') }
}
