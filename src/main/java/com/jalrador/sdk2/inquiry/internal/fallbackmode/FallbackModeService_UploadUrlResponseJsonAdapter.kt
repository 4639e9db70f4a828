/*
 * Reads and writes the upload URL response as a JSON object holding one required string under
 * "location", skipping any other keys on input.
 */
package com.jalrador.sdk2.inquiry.internal.fallbackmode

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FallbackModeService_UploadUrlResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<FallbackModeService.UploadUrlResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("location")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "location")

  public override fun fromJson(reader: JsonReader): FallbackModeService.UploadUrlResponse {
    var location: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "location", the only entry in options; -1 covers every other name.
      when (reader.selectName(options)) {
        // A null value fails here, separately from a missing key, so the two errors point at
        // different causes.
        0 -> location = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
            "location", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object has been fully consumed before this check, so an absent "location" is only
    // detected after every other field is skipped.
    return FallbackModeService.UploadUrlResponse(
        location = location ?: throw Util.missingProperty("location", "location", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FallbackModeService.UploadUrlResponse?):
      Unit {
    // Null is refused here; wrapping the adapter with nullSafe() lets null be written instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("location")
    stringAdapter.toJson(writer, value_.location)
    writer.endObject()
  }

  /**
   * The capacity of 59 is 21 prefix characters plus 37 for the type name plus the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("FallbackModeService.UploadUrlResponse").append(')') }
}
