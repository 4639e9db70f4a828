/*
 * Maps a ClickableStackWidthStyle to and from a JSON object with the single key "base". A
 * DPMeasurement adapter obtained from Moshi at construction does the nested reading and writing.
 * Other keys are skipped on input, and output always names "base".
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AttributeStyles_ClickableStackWidthStyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttributeStyles.ClickableStackWidthStyle>() {
    /**
     * A selectName result of 0 means "base"; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    private val nullableDPMeasurementAdapter:
            JsonAdapter<StyleElements.DPMeasurement?> = moshi.adapter(StyleElements.DPMeasurement::class.java,
        emptySet(), "base")

    /**
     * The capacity of 62 is 21 for the prefix, 40 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(")
        append("AttributeStyles.ClickableStackWidthStyle")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AttributeStyles.ClickableStackWidthStyle {
        var base: StyleElements.DPMeasurement? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The last occurrence of "base" wins; when the key is absent, the width stays
                // null.
                0 -> base = nullableDPMeasurementAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace must be consumed before the style is built, so the caller's reader
        // resumes after this object.
        reader.endObject()
        return AttributeStyles.ClickableStackWidthStyle(
            base = base
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttributeStyles.ClickableStackWidthStyle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableDPMeasurementAdapter.toJson(writer, value_.base)
        writer.endObject()
    }
}
