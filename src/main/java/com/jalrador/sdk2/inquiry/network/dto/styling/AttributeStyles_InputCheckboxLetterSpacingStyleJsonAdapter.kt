/*
 * Converts a JSON object with optional "base", "description" and "error" keys to and from an
 * AttributeStyles.InputCheckboxLetterSpacingStyle. Every value goes through one shared
 * StyleElements.DPMeasurement adapter taken from the Moshi instance. Reading fills three local
 * slots that start as null and builds the style once the object ends. Writing emits the three keys
 * in a fixed order.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("RemoveRedundantBackticks", "ArrayInDataClass", "UnnecessaryInnerClass")
class AttributeStyles_InputCheckboxLetterSpacingStyleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttributeStyles.InputCheckboxLetterSpacingStyle>() {
    /**
     * Positions here are the indices that selectName returns, so the 0, 1 and 2 branches in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base", "description", "error")
    private val nullableDPMeasurementAdapter: JsonAdapter<StyleElements.DPMeasurement?> =
            moshi.adapter(StyleElements.DPMeasurement::class.java, emptySet(), "base")

    /**
     * Capacity 69 is the exact length of the result: 21 for the prefix, 47 for the type name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(69) {
            append("GeneratedJsonAdapter(").append("AttributeStyles.InputCheckboxLetterSpacingStyle").append(')') }

    override fun fromJson(reader: JsonReader): AttributeStyles.InputCheckboxLetterSpacingStyle {
        var base: StyleElements.DPMeasurement? = null
        var description: StyleElements.DPMeasurement? = null
        var error: StyleElements.DPMeasurement? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> base = nullableDPMeasurementAdapter.fromJson(reader)
                1 -> description = nullableDPMeasurementAdapter.fromJson(reader)
                2 -> error = nullableDPMeasurementAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttributeStyles.InputCheckboxLetterSpacingStyle(
            base = base,
            description = description,
            error = error
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttributeStyles.InputCheckboxLetterSpacingStyle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableDPMeasurementAdapter.toJson(writer, value_.base)
        writer.name("description")
        nullableDPMeasurementAdapter.toJson(writer, value_.description)
        writer.name("error")
        nullableDPMeasurementAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
