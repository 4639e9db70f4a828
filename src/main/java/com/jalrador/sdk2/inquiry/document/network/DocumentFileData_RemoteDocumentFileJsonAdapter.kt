/*
 * Converts DocumentFileData.RemoteDocumentFile to and from a JSON object holding "url" and
 * "filename". Both fields are Strings, so one adapter taken from Moshi at construction serves them
 * both. fromJson accepts the keys in any order and skips unknown ones. Both fields are required: a
 * JSON null throws as soon as it is read, and an absent key throws once the object has ended.
 * toJson always writes url first, then filename.
 */
package com.jalrador.sdk2.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class DocumentFileData_RemoteDocumentFileJsonAdapter(moshi: Moshi) :
    JsonAdapter<DocumentFileData.RemoteDocumentFile>() {
  /**
   * Index 0 maps to "url" and index 1 to "filename"; other names yield -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "filename")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("DocumentFileData.RemoteDocumentFile").append(')') }

  override fun fromJson(reader: JsonReader): DocumentFileData.RemoteDocumentFile {
    reader.beginObject()
    var url: String? = null
    var filename: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        // Filename follows the same non-null rule as url.
        1 -> filename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filename", "filename",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Url is checked first, so when both keys are missing the error names url.
    return DocumentFileData.RemoteDocumentFile(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        filename = filename ?: throw Util.missingProperty("filename", "filename", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DocumentFileData.RemoteDocumentFile?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("filename")
    stringAdapter.toJson(writer, value.filename)
    writer.endObject()
  }
}
