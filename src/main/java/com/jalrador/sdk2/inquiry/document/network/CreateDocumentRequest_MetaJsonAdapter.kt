/*
 * Reads and writes CreateDocumentRequest.Meta as a one-key JSON object, {"fieldKeyDocument":
 * string}. Any other input keys are skipped, and the key is required and may not be null.
 */
package com.jalrador.sdk2.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateDocumentRequest_MetaJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateDocumentRequest.Meta>() {
  /**
   * With a single name, selectName yields only 0 or -1, so the when below needs no other branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fieldKeyDocument")

  private val fieldKeyDocumentAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "fieldKeyDocument")

  public override fun fromJson(reader: JsonReader): CreateDocumentRequest.Meta {
    var fieldKeyDocument: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, inside the loop, instead of at the missing-property
        // check.
        0 -> fieldKeyDocument = fieldKeyDocumentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fieldKeyDocument", "fieldKeyDocument", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} leaves fieldKeyDocument null and fails here.
    return CreateDocumentRequest.Meta(
        fieldKeyDocument = fieldKeyDocument ?: throw Util.missingProperty("fieldKeyDocument",
            "fieldKeyDocument", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CreateDocumentRequest.Meta?) {
    // Null is rejected; nullSafe() is the way to write a nullable Meta.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fieldKeyDocument")
    fieldKeyDocumentAdapter.toJson(writer, value.fieldKeyDocument)
    writer.endObject()
  }

  /**
   * 48 is the output length: 21 for the prefix, 26 for CreateDocumentRequest.Meta and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CreateDocumentRequest.Meta").append(')') }
}
