/*
 * Maps a JSON object with "base", "description" and "error" keys to an
 * AttributeStyles.InputRadioGroupFontFamilyStyle and back, with every value handled by the same
 * StyleElements.FontName adapter. fromJson collects values in null-initialised locals until
 * endObject, then constructs the style. toJson needs a non-null style and writes the keys in a
 * fixed order.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("RemoveRedundantBackticks", "ArrayInDataClass", "UnnecessaryInnerClass")
class AttributeStyles_InputRadioGroupFontFamilyStyleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttributeStyles.InputRadioGroupFontFamilyStyle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("base", "description", "error")
    private val nullableFontNameAdapter: JsonAdapter<StyleElements.FontName?> =
            moshi.adapter(StyleElements.FontName::class.java, emptySet(), "base")

    /**
     * 68 = 21 (prefix) + 46 (type name) + 1 (closing parenthesis).
     */
    override fun toString(): String = buildString(68) {
            append("GeneratedJsonAdapter(").append("AttributeStyles.InputRadioGroupFontFamilyStyle").append(')') }

    override fun fromJson(reader: JsonReader): AttributeStyles.InputRadioGroupFontFamilyStyle {
        var base: StyleElements.FontName? = null
        var description: StyleElements.FontName? = null
        var error: StyleElements.FontName? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The branch numbers are positions in options, so a new key has to be appended there
            // and given a matching branch.
            when (reader.selectName(options)) {
                0 -> base = nullableFontNameAdapter.fromJson(reader)
                1 -> description = nullableFontNameAdapter.fromJson(reader)
                2 -> error = nullableFontNameAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so that the reader leaves this object and the caller
        // continues at the next token.
        reader.endObject()
        return AttributeStyles.InputRadioGroupFontFamilyStyle(
            base = base,
            description = description,
            error = error
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttributeStyles.InputRadioGroupFontFamilyStyle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each property is written even when null; whether a null pair survives in the output
        // depends on the writer's serializeNulls setting.
        writer.name("base")
        nullableFontNameAdapter.toJson(writer, value_.base)
        writer.name("description")
        nullableFontNameAdapter.toJson(writer, value_.description)
        writer.name("error")
        nullableFontNameAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
