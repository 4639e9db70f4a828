/*
 * Maps a primary-button styles container to and from a JSON object with a single "base" key. The
 * value of "base" is read and written by a Moshi adapter for the submit-button style type. Unknown
 * keys are skipped while reading, and "base" is always written.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AttributeStyles_GovernmentIdNfcScanPrimaryButtonStylesContainerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.GovernmentIdNfcScanPrimaryButtonStylesContainer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("base")

  /**
   * Looked up once when this adapter is built, then reused on every read and write.
   */
  private val nullableButtonSubmitComponentStyleAdapter:
      JsonAdapter<ButtonSubmitComponentStyle?> =
      moshi.adapter(ButtonSubmitComponentStyle::class.java, emptySet<Annotation>(), "base")

  override fun toJson(writer: JsonWriter, value_: AttributeStyles.GovernmentIdNfcScanPrimaryButtonStylesContainer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("base")
    // base may be null here, and this method does not check it before delegating.
    nullableButtonSubmitComponentStyleAdapter.toJson(writer, value_.base)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): AttributeStyles.GovernmentIdNfcScanPrimaryButtonStylesContainer {
    var base: ButtonSubmitComponentStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "base" key overwrites the earlier value, so the last one wins.
        0 -> base = nullableButtonSubmitComponentStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.GovernmentIdNfcScanPrimaryButtonStylesContainer(
        base = base
    )
  }

  override fun toString(): String = buildString(85) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.GovernmentIdNfcScanPrimaryButtonStylesContainer").append(')') }
}
