/*
 * Maps a JSON object holding one optional "base" entry to
 * StepStyles.GovernmentIdStepImageLocalStyleContainer and back. The entry's value is handed to
 * Moshi's adapter for LocalImageComponentStyle. fromJson keeps only "base" and skips everything
 * else, while toJson always writes the "base" name followed by the nested value.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StepStyles_GovernmentIdStepImageLocalStyleContainerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StepStyles.GovernmentIdStepImageLocalStyleContainer>() {
    /**
     * With a single name, selectName gives 0 for "base" and -1 for anything else, and those are
     * the only two branches handled below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base")

    private val nullableLocalImageComponentStyleAdapter: JsonAdapter<LocalImageComponentStyle?> =
        moshi.adapter<LocalImageComponentStyle?>(LocalImageComponentStyle::class.java, emptySet(), "base")

    public override fun fromJson(reader: JsonReader): StepStyles.GovernmentIdStepImageLocalStyleContainer {
        var base: LocalImageComponentStyle? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> base = nullableLocalImageComponentStyleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name stops nested objects or arrays under
                    // unknown keys from being read as fields of this object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input such as {} or {"other": 1} yields a container whose base is null.
        return StepStyles.GovernmentIdStepImageLocalStyleContainer(
            base = base
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: StepStyles.GovernmentIdStepImageLocalStyleContainer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableLocalImageComponentStyleAdapter.toJson(writer, value.base)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(StepStyles.GovernmentIdStepImageLocalStyleContainer)"
}
