/*
 * Converts DocumentFileData to and from a JSON object with "id" and "attributes" keys using Moshi.
 * The String and Attributes adapters are fetched from the Moshi instance once, at construction,
 * and reused for every call. fromJson reads the names in any order and skips names it does not
 * know. An "id" that is null or absent throws, while "attributes" may be null or left out.
 */
package com.jalrador.sdk2.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class DocumentFileDataJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentFileData>() {
  /**
   * The order here fixes the indices selectName returns: 0 for "id", 1 for "attributes", and -1
   * for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "attributes")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val attributesAdapter: JsonAdapter<DocumentFileData.Attributes?> =
      moshi.adapter(DocumentFileData.Attributes::class.java, emptySet(), "attributes")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DocumentFileData").append(')') }

  override fun fromJson(reader: JsonReader): DocumentFileData {
    reader.beginObject()
    var id: String? = null
    var attributes: DocumentFileData.Attributes? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id fails here, while an id that never appears is caught after
        // the loop.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> attributes = attributesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader positioned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DocumentFileData(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        attributes = attributes
    )
  }

  override fun toJson(writer: JsonWriter, value: DocumentFileData?) {
    // Only a non-null value is written; callers needing null output use nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("attributes")
    attributesAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }
}
