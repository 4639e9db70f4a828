/*
 * Turns a ClickableStackBorderRadiusStyle into a JSON object holding only "base", and back again.
 * The measurement under that key is delegated to an adapter for DPMeasurement that is fetched from
 * Moshi once, in the constructor. Missing keys leave the field null, and extra keys are discarded.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AttributeStyles_ClickableStackBorderRadiusStyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttributeStyles.ClickableStackBorderRadiusStyle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    /**
     * The last argument names the JSON field.
     */
    private val nullableDPMeasurementAdapter:
            JsonAdapter<StyleElements.DPMeasurement?> = moshi.adapter(StyleElements.DPMeasurement::class.java,
        emptySet(), "base")

    /**
     * The capacity of 69 is 21 for the prefix, 47 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(")
        append("AttributeStyles.ClickableStackBorderRadiusStyle")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AttributeStyles.ClickableStackBorderRadiusStyle {
        var base: StyleElements.DPMeasurement? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later "base" key replaces an earlier one; if none appears, the constructor
                // gets null.
                0 -> base = nullableDPMeasurementAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttributeStyles.ClickableStackBorderRadiusStyle(
            base = base
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttributeStyles.ClickableStackBorderRadiusStyle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        // A null base is passed to the nested adapter as is, so that adapter decides how it is
        // written.
        nullableDPMeasurementAdapter.toJson(writer, value_.base)
        writer.endObject()
    }
}
