/*
 * Converts the status request to and from a JSON object whose only recognized key is
 * "inquiry-template-id". Reading matches each key against a prebuilt options table and holds the
 * value in a nullable local. The request is built only after the object closes, and writing emits
 * that one key.
 */
package com.jalrador.sdk2.inquiry.internal.fallbackmode

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FallbackModeService_StatusRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<FallbackModeService.StatusRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("inquiry-template-id")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "inquiryTemplateId")

  public override fun fromJson(reader: JsonReader): FallbackModeService.StatusRequest {
    var inquiryTemplateId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "inquiry-template-id" and -1 for any other key, so unknown fields
      // are skipped with their values instead of failing the read.
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once instead of counting as absent; a repeated key keeps
        // the last value.
        0 -> inquiryTemplateId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "inquiryTemplateId", "inquiry-template-id", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, the local is still null and missingProperty throws.
    return FallbackModeService.StatusRequest(
        inquiryTemplateId = inquiryTemplateId ?:
            throw Util.missingProperty("inquiryTemplateId", "inquiry-template-id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FallbackModeService.StatusRequest?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("inquiry-template-id")
    stringAdapter.toJson(writer, value_.inquiryTemplateId)
    writer.endObject()
  }

  /**
   * The capacity of 55 is 21 prefix characters plus 33 for the type name plus the closing
   * parenthesis, so the builder never grows.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("FallbackModeService.StatusRequest").append(')') }
}
