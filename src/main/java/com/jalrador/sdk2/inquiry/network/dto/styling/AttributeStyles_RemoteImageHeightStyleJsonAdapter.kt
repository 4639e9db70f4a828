/*
 * Reads and writes RemoteImageHeightStyle as a JSON object holding one "base" field, delegating
 * that field's Measurement value to a nullable adapter obtained from Moshi. fromJson scans the
 * keys, keeping only "base" and skipping the others, and builds the style once the closing brace
 * is consumed.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.styling.AttributeStyles.RemoteImageHeightStyle
import com.jalrador.sdk2.inquiry.network.dto.styling.StyleElements.Measurement

class AttributeStyles_RemoteImageHeightStyleJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteImageHeightStyle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("base")
    /**
     * The "base" argument names the field for Moshi's error messages.
     */
    private val nullableMeasurementAdapter: JsonAdapter<Measurement?> = moshi.adapter<Measurement?>(Measurement::class.java, emptySet(), "base")

    override fun toJson(writer: JsonWriter, value: RemoteImageHeightStyle?) {
        if (value == null) {
            // Null input is refused rather than written, so a nullable use needs this adapter
            // wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableMeasurementAdapter.toJson(writer, value.base)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RemoteImageHeightStyle {
        var base: Measurement? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> base = this.nullableMeasurementAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body with no "base" key yields a style whose base is null, not an error.
        return RemoteImageHeightStyle(base = base)
    }

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("AttributeStyles.RemoteImageHeightStyle").append(')')
    }
}
