/*
 * Converts UiTransitionErrorResponse.Error to and from a JSON object with a "title" string and a
 * "details" string-to-string map, using Moshi. Each field's value goes through its own adapter,
 * taken from the Moshi instance at construction, and toJson writes the fields in the same order
 * fromJson matches them.
 */
package com.jalrador.sdk2.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class UiTransitionErrorResponse_ErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UiTransitionErrorResponse.Error>() {
    /**
     * The order here sets the indexes selectName returns: 0 for "title", 1 for "details".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "details")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val detailsAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            String::class.java), emptySet(), "details")

    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("UiTransitionErrorResponse.Error").append(')')
        }

    override fun fromJson(reader: JsonReader): UiTransitionErrorResponse.Error {
        // A missing key leaves its property null instead of failing. A repeated key keeps its last
        // value.
        var title: String? = null
        var details: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader)

                1 -> details = detailsAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UiTransitionErrorResponse.Error(
            title = title,
            details = details
        )
    }

    override fun toJson(writer: JsonWriter, value: UiTransitionErrorResponse.Error?) {
        // A null value is refused here, so callers that need null written must wrap the adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("details")
        detailsAdapter.toJson(writer, value.details)
        writer.endObject()
    }
}
