/*
 * Reads and writes StepStyles.GovernmentIdStepImageLocalStyle, whose only property is an optional
 * "illustration" object. The illustration value goes to the adapter Moshi returns for
 * StepStyles.GovernmentIdStepImageLocalStyleContainer. So {"illustration": {"base": ...}} passes
 * through this adapter and then into the container's own handling of "base". Other keys at this
 * level are discarded.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StepStyles_GovernmentIdStepImageLocalStyleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StepStyles.GovernmentIdStepImageLocalStyle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("illustration")

    /**
     * Resolved once at construction, so every fromJson and toJson call reuses the same nested
     * adapter instead of looking it up again.
     */
    private val nullableGovernmentIdStepImageLocalStyleContainerAdapter:
        JsonAdapter<StepStyles.GovernmentIdStepImageLocalStyleContainer?> =
        moshi.adapter<StepStyles.GovernmentIdStepImageLocalStyleContainer?>(StepStyles.GovernmentIdStepImageLocalStyleContainer::class.java, emptySet(), "illustration")

    public override fun fromJson(reader: JsonReader): StepStyles.GovernmentIdStepImageLocalStyle {
        var illustration: StepStyles.GovernmentIdStepImageLocalStyleContainer? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> illustration =
                    nullableGovernmentIdStepImageLocalStyleContainerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace matched with beginObject above. This leaves the
        // reader after this object, so a calling adapter can go on to the sibling names.
        reader.endObject()
        return StepStyles.GovernmentIdStepImageLocalStyle(
            illustration = illustration
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: StepStyles.GovernmentIdStepImageLocalStyle?) {
        // Null is rejected here rather than written. Callers that need null values must use the
        // adapter wrapped by nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("illustration")
        nullableGovernmentIdStepImageLocalStyleContainerAdapter.toJson(writer, value.illustration)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(StepStyles.GovernmentIdStepImageLocalStyle)"
}
