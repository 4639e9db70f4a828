/*
 * Reads and writes UiTransitionErrorResponse as a JSON object whose "errors" key holds a list of
 * Error objects, parsed by an adapter Moshi builds for List<Error>. Nothing is required: an absent
 * "errors" key yields a response with null errors, which differs from EMPTY, whose list is empty.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class UiTransitionErrorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UiTransitionErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  /**
   * Types.newParameterizedType describes List<Error>, so each element of the list is read and
   * written with Error's adapter.
   */
  private val errorsAdapter: JsonAdapter<List<UiTransitionErrorResponse.Error>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      UiTransitionErrorResponse.Error::class.java), emptySet(), "errors")

  override fun fromJson(reader: JsonReader): UiTransitionErrorResponse {
    var errors: List<UiTransitionErrorResponse.Error>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> errors = errorsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UiTransitionErrorResponse(
        errors = errors,
        )
  }

  /**
   * The errors value is written as it stands, whether it is null, empty or filled.
   */
  override fun toJson(writer: JsonWriter, value_: UiTransitionErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    errorsAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }

  /**
   * 47 is the label length: 21 + 25 for "UiTransitionErrorResponse" + 1.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("UiTransitionErrorResponse").append(')')
    }
}
