/*
 * Converts CreateDocumentRequest.Attributes to and from a JSON object holding kind as a string and
 * fileLimit as an integer. Parsing walks the object's keys, hands each value to the Moshi adapter
 * for its type, and builds Attributes only after the closing brace. Both keys must therefore be
 * present and non-null.
 */
package com.jalrador.sdk2.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateDocumentRequest_AttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateDocumentRequest.Attributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("kind", "fileLimit")

  private val kindAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "kind")

  /**
   * Resolved for Int, so a JSON number such as 3 becomes fileLimit 3.
   */
  private val fileLimitAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "fileLimit")

  public override fun fromJson(reader: JsonReader): CreateDocumentRequest.Attributes {
    var kind: String? = null
    var fileLimit: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> kind = kindAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind",
            reader)
        // Key order in the input does not matter, and a repeated key keeps the last value read.
        1 -> fileLimit = fileLimitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileLimit",
            "fileLimit", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so extra keys
          // do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"kind":"id"} with no fileLimit leaves fileLimit null and throws a
    // missing-property error here.
    return CreateDocumentRequest.Attributes(
        kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
        fileLimit = fileLimit ?: throw Util.missingProperty("fileLimit", "fileLimit", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CreateDocumentRequest.Attributes?) {
    // Rejects null rather than writing it; use nullSafe() where a null Attributes must be written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kind")
    kindAdapter.toJson(writer, value.kind)
    writer.name("fileLimit")
    fileLimitAdapter.toJson(writer, value.fileLimit)
    writer.endObject()
  }

  /**
   * 54 is the exact output length: 21 for the prefix, 32 for CreateDocumentRequest.Attributes and
   * 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("CreateDocumentRequest.Attributes").append(')') }
}
