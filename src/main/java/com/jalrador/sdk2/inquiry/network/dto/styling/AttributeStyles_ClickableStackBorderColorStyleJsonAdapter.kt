/*
 * Converts a ClickableStackBorderColorStyle to and from a one-key JSON object, "base". The color
 * inside is handed to an adapter that Moshi supplies when this adapter is built. Reading ignores
 * unknown keys, and writing emits "base" whether or not the value is null.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AttributeStyles_ClickableStackBorderColorStyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttributeStyles.ClickableStackBorderColorStyle>() {
    /**
     * Index 0 from selectName maps to "base"; -1 marks every unrecognised key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    private val nullableComplexElementColorAdapter:
            JsonAdapter<StyleElements.ComplexElementColor?> = moshi.adapter(StyleElements.ComplexElementColor::class.java,
        emptySet(), "base")

    /**
     * The capacity of 68 is 21 for the prefix, 46 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(")
        append("AttributeStyles.ClickableStackBorderColorStyle")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AttributeStyles.ClickableStackBorderColorStyle {
        var base: StyleElements.ComplexElementColor? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> base = nullableComplexElementColorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value must both be skipped, including any nested object or
                    // array, to stay aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttributeStyles.ClickableStackBorderColorStyle(
            base = base
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttributeStyles.ClickableStackBorderColorStyle?) {
        // A null value is rejected outright instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableComplexElementColorAdapter.toJson(writer, value_.base)
        writer.endObject()
    }
}
