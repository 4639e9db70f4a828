/*
 * Reads and writes a ClickableStackBackgroundColorStyle as a JSON object whose only recognised key
 * is "base". The nested color value is handled by an adapter taken from the Moshi instance at
 * construction. fromJson matches keys against the options table, and toJson always writes the key
 * back.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AttributeStyles_ClickableStackBackgroundColorStyleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttributeStyles.ClickableStackBackgroundColorStyle>() {
    /**
     * selectName returns 0 for "base" and -1 for any other key, which the loop below skips.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    private val nullableComplexElementColorAdapter:
            JsonAdapter<StyleElements.ComplexElementColor?> = moshi.adapter(StyleElements.ComplexElementColor::class.java,
        emptySet(), "base")

    /**
     * The capacity of 72 equals the full length: 21 for the prefix, 50 for the type name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(72) {
        append("GeneratedJsonAdapter(")
        append("AttributeStyles.ClickableStackBackgroundColorStyle")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AttributeStyles.ClickableStackBackgroundColorStyle {
        var base: StyleElements.ComplexElementColor? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each repeat of "base" overwrites the last, so the final one wins; if the key is
                // absent, base stays null.
                0 -> base = nullableComplexElementColorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace here leaves the reader positioned after this object for any
        // enclosing adapter.
        reader.endObject()
        return AttributeStyles.ClickableStackBackgroundColorStyle(
            base = base
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttributeStyles.ClickableStackBackgroundColorStyle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableComplexElementColorAdapter.toJson(writer, value_.base)
        writer.endObject()
    }
}
