/*
 * Maps RemoteImageWidthStyle to and from JSON of the form {"base": ...}, where the Measurement
 * under "base" is handled by a nested nullable Moshi adapter. toJson opens an object, writes that
 * one name and delegates its value. fromJson loops until hasNext is false, so keys may appear in
 * any order.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.styling.AttributeStyles.RemoteImageWidthStyle
import com.jalrador.sdk2.inquiry.network.dto.styling.StyleElements.Measurement

class AttributeStyles_RemoteImageWidthStyleJsonAdapter(moshi: Moshi) : JsonAdapter<RemoteImageWidthStyle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("base")
    private val nullableMeasurementAdapter: JsonAdapter<Measurement?> = moshi.adapter<Measurement?>(Measurement::class.java, emptySet(), "base")

    override fun toJson(writer: JsonWriter, value: RemoteImageWidthStyle?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableMeasurementAdapter.toJson(writer, value.base)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RemoteImageWidthStyle {
        var base: Measurement? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // For input {"base": m, "extra": 1}, index 0 reads m here and "extra" falls to the
                // -1 branch.
                0 -> base = this.nullableMeasurementAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop to consume the closing brace before the caller's reader
        // moves on.
        reader.endObject()
        return RemoteImageWidthStyle(base = base)
    }

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("AttributeStyles.RemoteImageWidthStyle").append(')')
    }
}
