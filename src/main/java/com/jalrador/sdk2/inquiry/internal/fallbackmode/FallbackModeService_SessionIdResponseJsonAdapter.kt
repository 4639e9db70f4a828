/*
 * Converts SessionIdResponse to and from JSON, and requires a non-null string "token". The
 * constructor prepares a name matcher and a delegate String adapter. fromJson uses them to read
 * fields by index, and toJson writes the one field back out.
 */
package com.jalrador.sdk2.inquiry.internal.fallbackmode

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.internal.fallbackmode.FallbackModeService.SessionIdResponse

internal class FallbackModeService_SessionIdResponseJsonAdapter : JsonAdapter<SessionIdResponse> {
  public constructor(moshi: Moshi) {
    // selectName returns the position of the matched name in this list, so "token" maps to index
    // 0.
    options_ = JsonReader.Options.of("token")
    stringAdapter = moshi.adapter(String::class.java, emptySet(), "token")
  }

  public override fun toString(): String = "GeneratedJsonAdapter(${"FallbackModeService.SessionIdResponse"})"

  private val options_: JsonReader.Options

  private val stringAdapter: JsonAdapter<String>

  public override fun fromJson(reader: JsonReader): SessionIdResponse {
    reader.beginObject()
    var token: String? = null

    while (reader.hasNext()) {
      // A name that is not in the options list yields -1.
      when (reader.selectName(options_)) {
        -1 -> {
          // Unknown name: skip it together with its value.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for token throws here. If the key is repeated, the last value
        // wins.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
      }
    }
    reader.endObject()

    // If no token key was read, parsing fails with a missing-property error.
    return SessionIdResponse(token ?: throw Util.missingProperty("token", "token", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: SessionIdResponse?) {
    // Null values are rejected here. Callers must wrap the adapter with nullSafe() to write nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
