/*
 * Converts a OneTimeLinkCodeResponse to and from a JSON object whose only recognised key is
 * "meta", whose value is handed to Moshi's adapter for Metadata. Reading scans every key, keeps
 * the last "meta" value seen and skips all others, while writing always emits the single "meta"
 * key.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OneTimeLinkCodeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OneTimeLinkCodeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("meta")

  private val metaAdapter: JsonAdapter<Metadata> = moshi.adapter(Metadata::class.java, emptySet(), "meta")

  /**
   * Nothing here is required: if "meta" is absent, meta stays null and the response is still
   * built, so readers of the result must cope with a null meta.
   */
  override fun fromJson(reader: JsonReader): OneTimeLinkCodeResponse {
    var meta: Metadata? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> meta = metaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OneTimeLinkCodeResponse(
        meta = meta,
        )
  }

  override fun toJson(writer: JsonWriter, value_: OneTimeLinkCodeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    metaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }

  /**
   * 45 is the exact label length: 21 characters for "GeneratedJsonAdapter(", 23 for the class name
   * and 1 for ")".
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("OneTimeLinkCodeResponse").append(')')
    }
}
