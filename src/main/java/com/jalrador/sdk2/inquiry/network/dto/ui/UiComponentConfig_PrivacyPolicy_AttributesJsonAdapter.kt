/*
 * Converts privacy policy Attributes to and from a JSON object with one required "text" string,
 * using Moshi's streaming reader and writer. fromJson delegates each value to a String adapter and
 * builds Attributes only after the object is fully consumed.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig.PrivacyPolicy.Attributes

public class UiComponentConfig_PrivacyPolicy_AttributesJsonAdapter(moshi: Moshi) : JsonAdapter<Attributes>() {
  /**
   * Index 0 here is the "text" name; selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("UiComponentConfig.PrivacyPolicy.Attributes").append(')')
      }

  override fun fromJson(reader: JsonReader): Attributes {
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for text throws at once instead of being treated as absent.
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "text" never appeared, text is still null and missingProperty is thrown; if it repeats,
    // the last value wins.
    return Attributes(
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Attributes?) {
    // Null values are rejected here; callers that need null output wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
