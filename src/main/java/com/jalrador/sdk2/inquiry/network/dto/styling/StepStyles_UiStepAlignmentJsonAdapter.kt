/*
 * Converts StepStyles.UiStepAlignment to and from a JSON object with one "base" key, handing that
 * key's value to the Moshi adapter for StyleElements.Position.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StepStyles_UiStepAlignmentJsonAdapter(moshi: Moshi) : JsonAdapter<StepStyles.UiStepAlignment>() {
    /**
     * selectName returns 0 for "base" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    private val nullablePositionAdapter: JsonAdapter<StyleElements.Position?> =
        moshi.adapter(StyleElements.Position::class.java, emptySet(), "base")

    override fun toJson(writer: JsonWriter, value: StepStyles.UiStepAlignment?) {
        // A null alignment throws here rather than writing JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("base")
        nullablePositionAdapter.toJson(writer, value.base)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): StepStyles.UiStepAlignment {
        reader.beginObject()
        // Stays null when the key is missing or holds JSON null.
        var base: StyleElements.Position? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> base = nullablePositionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"other":1} yields UiStepAlignment(null).
        return StepStyles.UiStepAlignment(base)
    }

    override fun toString(): String = "GeneratedJsonAdapter(StepStyles.UiStepAlignment)"
}
