/*
 * Reads and writes TransitionInquiryRequest.Data as a JSON object with one required key,
 * "attributes", whose value goes through Moshi's adapter for Attributes. Other keys are skipped on
 * read. An explicit null or a missing "attributes" raises an error, and writing always emits the
 * single key.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TransitionInquiryRequest_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransitionInquiryRequest.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attributes")

  private val attributesAdapter: JsonAdapter<TransitionInquiryRequest.Attributes> =
      moshi.adapter(com.jalrador.sdk2.inquiry.ui.network.TransitionInquiryRequest.Attributes::class.java,
      emptySet(), "attributes")

  override fun fromJson(reader: JsonReader): TransitionInquiryRequest.Data {
    var attributes: TransitionInquiryRequest.Attributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null result here means the JSON held an explicit null, which Data cannot hold, so it
        // fails at this point instead of later as a missing property.
        0 -> attributes =
            attributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes",
            "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransitionInquiryRequest.Data(
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: TransitionInquiryRequest.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    attributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }

  /**
   * 51 is the exact label length: 21 for the prefix, 29 for "TransitionInquiryRequest.Data" and 1
   * for ")".
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("TransitionInquiryRequest.Data").append(')')
    }
}
