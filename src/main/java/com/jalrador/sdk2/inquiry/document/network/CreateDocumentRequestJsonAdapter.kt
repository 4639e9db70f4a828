/*
 * Reads and writes CreateDocumentRequest as a JSON object with keys data and meta, handing each
 * nested value to an adapter obtained from the Moshi instance. Reading fills local nullable slots
 * in whatever order the keys arrive, then builds the request once the object closes. Writing emits
 * data before meta.
 */
package com.jalrador.sdk2.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateDocumentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateDocumentRequest>() {
  /**
   * The position in this list is what selectName returns: 0 for data, 1 for meta, and -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  private val dataAdapter: JsonAdapter<CreateDocumentRequest.Data> =
      moshi.adapter(CreateDocumentRequest.Data::class.java, emptySet(), "data")

  private val metaAdapter: JsonAdapter<CreateDocumentRequest.Meta> =
      moshi.adapter(CreateDocumentRequest.Meta::class.java, emptySet(), "meta")

  public override fun fromJson(reader: JsonReader): CreateDocumentRequest {
    var data: CreateDocumentRequest.Data? = null
    var meta: CreateDocumentRequest.Meta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for data fails at once, before the missing-property check after the loop is
        // reached.
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        1 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both checks run only after endObject, so a body such as {"data":{...}} with no meta key
    // fails here with a missing-property error.
    return CreateDocumentRequest(
        data = data ?: throw Util.missingProperty("data_", "data", reader),
        meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CreateDocumentRequest?) {
    if (value == null) {
      // Throws instead of writing JSON null; wrapping this adapter with nullSafe() is how callers
      // accept null values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("meta")
    metaAdapter.toJson(writer, value.meta)
    writer.endObject()
  }

  /**
   * The capacity 43 equals the output length: 21 characters of prefix, 21 of the class name and 1
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CreateDocumentRequest").append(')') }
}
