/*
 * Parses and writes CreateDocumentResponse, requiring the data object and treating included as
 * optional. The list adapter is obtained from Moshi for List<DocumentFileData>, so each element is
 * read by the adapter Moshi resolves for DocumentFileData. Unknown keys are skipped, and the
 * response is assembled only after the object closes.
 */
package com.jalrador.sdk2.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CreateDocumentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateDocumentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "included")

  private val dataAdapter: JsonAdapter<CreateDocumentResponse.Data> =
      moshi.adapter(CreateDocumentResponse.Data::class.java, emptySet(), "data")

  /**
   * Types.newParameterizedType builds the List<DocumentFileData> type at runtime, because a class
   * literal alone would lose the element type.
   */
  private val includedAdapter: JsonAdapter<List<DocumentFileData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DocumentFileData::class.java),
      emptySet(), "included")

  public override fun fromJson(reader: JsonReader): CreateDocumentResponse {
    var data: CreateDocumentResponse.Data? = null
    var included: List<DocumentFileData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        // There is no null check here: a missing key and an explicit null both leave included as
        // null.
        1 -> included = includedAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only data is enforced; for example, {"data":{"id":"a"}} produces a response whose included
    // is null.
    return CreateDocumentResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader),
        included = included
    )
  }

  public override fun toJson(writer: JsonWriter, value: CreateDocumentResponse?) {
    // Throws instead of writing JSON null; wrap with nullSafe() to accept a null response.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("included")
    // A null list is passed to the list adapter, so whether the included key appears in the output
    // depends on the writer's serializeNulls setting.
    includedAdapter.toJson(writer, value.included)
    writer.endObject()
  }

  /**
   * 44 is the output length: 21 for the prefix, 22 for CreateDocumentResponse and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CreateDocumentResponse").append(')') }
}
