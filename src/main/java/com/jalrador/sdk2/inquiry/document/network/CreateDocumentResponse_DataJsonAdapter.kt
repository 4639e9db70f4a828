/*
 * Reads and writes CreateDocumentResponse.Data as an object whose only recognised key is id, a
 * required non-null string. All other keys in the incoming object are skipped.
 */
package com.jalrador.sdk2.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateDocumentResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateDocumentResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  public override fun fromJson(reader: JsonReader): CreateDocumentResponse.Data {
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id throws at once, while an absent id is caught after endObject.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"abc","type":"x"} yields Data with id abc, and type is skipped.
    return CreateDocumentResponse.Data(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CreateDocumentResponse.Data?) {
    // Null is rejected; use nullSafe() to write a nullable value.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  /**
   * 49 is the output length: 21 for the prefix, 27 for CreateDocumentResponse.Data and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CreateDocumentResponse.Data").append(')') }
}
