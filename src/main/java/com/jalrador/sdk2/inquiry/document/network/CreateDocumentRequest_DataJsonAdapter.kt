/*
 * Maps CreateDocumentRequest.Data to the JSON object {type, attributes} and hands the nested
 * attributes object to the Attributes adapter that Moshi resolves for that class. Reading collects
 * both fields in any key order and constructs Data after endObject. Writing emits type first, then
 * the attributes object.
 */
package com.jalrador.sdk2.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateDocumentRequest_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateDocumentRequest.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "attributes")

  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * The Attributes adapter is looked up once, when this adapter is built, and is reused for every
   * read and write.
   */
  private val attributesAdapter: JsonAdapter<CreateDocumentRequest.Attributes> =
      moshi.adapter(CreateDocumentRequest.Attributes::class.java, emptySet(), "attributes")

  public override fun fromJson(reader: JsonReader): CreateDocumentRequest.Data {
    var type: String? = null
    var attributes: CreateDocumentRequest.Attributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // The nested adapter consumes the entire attributes object, so the loop resumes at the
        // next key of this object.
        1 -> attributes = attributesAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("attributes", "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their values, so the reader stays aligned on
          // the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"type":"document"} with no attributes reaches this point with attributes still
    // null and throws a missing-property error.
    return CreateDocumentRequest.Data(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CreateDocumentRequest.Data?) {
    // Throws on null instead of writing JSON null; wrap with nullSafe() to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("attributes")
    attributesAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }

  /**
   * 48 matches the output length: 21 for the prefix, 26 for CreateDocumentRequest.Data and 1 for
   * the parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("CreateDocumentRequest.Data").append(')') }
}
