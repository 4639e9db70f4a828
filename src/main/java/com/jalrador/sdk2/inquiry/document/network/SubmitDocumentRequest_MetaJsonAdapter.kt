/*
 * Converts SubmitDocumentRequest.Meta to and from a JSON object with two required string fields,
 * fromStep and fromComponent. Reading matches each key against a fixed options list by index,
 * holds values in locals, and builds Meta only after the object closes; writing emits both fields
 * in order through one shared String adapter.
 */
package com.jalrador.sdk2.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class SubmitDocumentRequest_MetaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubmitDocumentRequest.Meta>() {
  /**
   * Index order must match the when branches in fromJson: 0 is fromStep and 1 is fromComponent.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fromStep", "fromComponent")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fromStep")

  public override fun fromJson(reader: JsonReader): SubmitDocumentRequest.Meta {
    var fromStep: String? = null
    var fromComponent: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here with unexpectedNull, unlike an absent key, which
          // fails later with missingProperty; a repeated key keeps its last value.
          fromStep = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromStep",
              "fromStep", reader)
        }
        1 -> {
          fromComponent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromComponent",
              "fromComponent", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field still null means its key never appeared, so {"fromStep":"a"} throws missingProperty
    // for fromComponent.
    var result = SubmitDocumentRequest.Meta(
      fromStep = fromStep ?: throw Util.missingProperty("fromStep", "fromStep", reader),
      fromComponent = fromComponent ?: throw Util.missingProperty("fromComponent",
          "fromComponent", reader),
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: SubmitDocumentRequest.Meta?) {
    if (value_ == null) {
      // Null input throws instead of writing a JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fromStep")
    stringAdapter.toJson(writer, value_.fromStep)
    writer.name("fromComponent")
    stringAdapter.toJson(writer, value_.fromComponent)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SubmitDocumentRequest.Meta").append(')') }
}
