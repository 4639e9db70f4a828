/*
 * Reads and writes UpdateInquirySessionRequest JSON with Moshi, handling only the top-level "data"
 * key and passing the nested object to a Data adapter taken from the Moshi instance. fromJson
 * walks the object, skips unknown keys, and throws if data is null or absent. toJson rejects a
 * null request and writes a one-key object.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.internal.network.UpdateInquirySessionRequest.Data

internal class UpdateInquirySessionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateInquirySessionRequest>() {
    /**
     * selectName returns 0 for "data", its index here, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * The adapter is looked up once at construction and reused for every read and write.
     */
    private val dataAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): UpdateInquirySessionRequest {
        var data: Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for data throws at once rather than leaving data unset.
                0 -> data = dataAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its whole value, even a nested object, leaves the
                    // reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {} data is still null, so missingProperty throws. If "data" appears twice, the
        // later value wins.
        return UpdateInquirySessionRequest(
            data = data ?: throw com.squareup.moshi.internal.Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateInquirySessionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * The capacity 49 is the exact length of "GeneratedJsonAdapter(UpdateInquirySessionRequest)",
     * so the builder never grows.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("UpdateInquirySessionRequest").append(')')
        }
}
