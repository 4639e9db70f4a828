/*
 * Reads and writes a TransitionInquiryRequest as a JSON object with "data" and "meta" keys,
 * handing each value to the adapter Moshi supplies for Data or Meta. Both keys are required on
 * read: an explicit null fails as soon as it is read, and a missing key fails after the object
 * closes. Writing emits "data" then "meta" and rejects a null request.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TransitionInquiryRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransitionInquiryRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  private val dataAdapter: JsonAdapter<TransitionInquiryRequest.Data> =
      moshi.adapter(com.jalrador.sdk2.inquiry.ui.network.TransitionInquiryRequest.Data::class.java,
      emptySet(), "data")

  private val metaAdapter: JsonAdapter<TransitionInquiryRequest.Meta> =
      moshi.adapter(com.jalrador.sdk2.inquiry.ui.network.TransitionInquiryRequest.Meta::class.java,
      emptySet(), "meta")

  override fun fromJson(reader: JsonReader): TransitionInquiryRequest {
    var data: TransitionInquiryRequest.Data? = null
    var meta: TransitionInquiryRequest.Meta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 for "data", 1 for "meta") or -1 for any
      // other name; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        1 -> meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The missing-key checks run only after endObject, so input such as {"meta":{...}} is read to
    // its end before the error for the absent "data" is thrown.
    reader.endObject()
    return TransitionInquiryRequest(
        data = data ?: throw Util.missingProperty("data_", "data", reader),
        meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: TransitionInquiryRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("meta")
    metaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }

  /**
   * 46 is the exact label length: 21 for "GeneratedJsonAdapter(", 24 for
   * "TransitionInquiryRequest" and 1 for ")".
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("TransitionInquiryRequest").append(')')
    }
}
