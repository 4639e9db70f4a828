/*
 * Converts a JSON object with three optional color entries into a
 * StepStyles.GovernmentIdStepFillColor and back using Moshi. One shared nullable
 * SimpleElementColor adapter reads and writes every entry, so all three properties get the same
 * handling. Reading matches each name against a fixed options table by index, drops unknown names,
 * and leaves any absent entry null.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StepStyles_GovernmentIdStepFillColorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StepStyles.GovernmentIdStepFillColor>() {
    /**
     * The order of names here fixes the indices 0, 1 and 2 used in fromJson. Reordering this list
     * without changing the when branches would send values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base", "governmentIdSelectOptionIcon", "capturePageHintIcon")

    private val nullableSimpleElementColorAdapter: JsonAdapter<StyleElements.SimpleElementColor?> = moshi.adapter<StyleElements.SimpleElementColor?>(StyleElements.SimpleElementColor::class.java, emptySet(), "base")

    public override fun fromJson(reader: JsonReader): StepStyles.GovernmentIdStepFillColor {
        var base: StyleElements.SimpleElementColor? = null
        var governmentIdSelectOptionIcon: StyleElements.SimpleElementColor? = null
        var capturePageHintIcon: StyleElements.SimpleElementColor? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options. A repeated known name overwrites
            // the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> base = nullableSimpleElementColorAdapter.fromJson(reader)
                1 -> governmentIdSelectOptionIcon = nullableSimpleElementColorAdapter.fromJson(reader)
                2 -> capturePageHintIcon = nullableSimpleElementColorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so the reader is back at a name boundary
                    // before hasNext is checked again.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key and an explicit JSON null both give null here, so after parsing the two
        // cases can't be told apart.
        return StepStyles.GovernmentIdStepFillColor(
            base = base,
            governmentIdSelectOptionIcon = governmentIdSelectOptionIcon,
            capturePageHintIcon = capturePageHintIcon
        )
    }

    /**
     * Names are written in the fixed order base, governmentIdSelectOptionIcon,
     * capturePageHintIcon, whatever order the input had. Null properties are still passed to the
     * nested adapter rather than skipped here.
     */
    public override fun toJson(writer: JsonWriter, `value`: StepStyles.GovernmentIdStepFillColor?) {
        if (value == null) {
            // A null value is rejected instead of written as JSON null. The message points to
            // Moshi's nullSafe wrapper, which handles null before this check is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableSimpleElementColorAdapter.toJson(writer, value.base)
        writer.name("governmentIdSelectOptionIcon")
        nullableSimpleElementColorAdapter.toJson(writer, value.governmentIdSelectOptionIcon)
        writer.name("capturePageHintIcon")
        nullableSimpleElementColorAdapter.toJson(writer, value.capturePageHintIcon)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(StepStyles.GovernmentIdStepFillColor)"
}
