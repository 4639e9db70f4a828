/*
 * Reads and writes TransitionInquiryRequest.Meta as a JSON object with two required string keys,
 * "fromComponent" and "fromStep". A single String adapter from Moshi serves both fields. Unknown
 * keys are skipped, and each field is checked for an explicit null as it is read and for absence
 * once the object ends.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TransitionInquiryRequest_MetaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransitionInquiryRequest.Meta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fromComponent", "fromStep")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fromComponent")

  override fun fromJson(reader: JsonReader): TransitionInquiryRequest.Meta {
    var fromComponent: String? = null
    var fromStep: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The indexes 0 and 1 follow the order of names in options; reordering that list without
        // swapping these branches would store each value in the other field.
        0 -> fromComponent = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromComponent",
            "fromComponent", reader)
        1 -> fromStep = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromStep", "fromStep",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransitionInquiryRequest.Meta(
        fromComponent = fromComponent ?: throw Util.missingProperty("fromComponent", "fromComponent", reader),
        fromStep = fromStep ?: throw Util.missingProperty("fromStep", "fromStep", reader)
        )
  }

  /**
   * Writes fromComponent before fromStep; the reader accepts the two keys in either order.
   */
  override fun toJson(writer: JsonWriter, value_: TransitionInquiryRequest.Meta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fromComponent")
    stringAdapter.toJson(writer, value_.fromComponent)
    writer.name("fromStep")
    stringAdapter.toJson(writer, value_.fromStep)
    writer.endObject()
  }

  /**
   * 51 is the label length: 21 + 29 for "TransitionInquiryRequest.Meta" + 1.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("TransitionInquiryRequest.Meta").append(')')
    }
}
