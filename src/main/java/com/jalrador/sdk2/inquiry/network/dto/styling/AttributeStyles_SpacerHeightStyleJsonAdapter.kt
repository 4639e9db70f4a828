/*
 * Serializes SpacerHeightStyle as a one-field JSON object keyed "base", with the DPMeasurement
 * value handled by a nullable adapter taken from Moshi at construction. Parsing tolerates missing,
 * unknown and reordered keys, and returns a style whose base is null when the key is absent.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.styling.AttributeStyles.SpacerHeightStyle
import com.jalrador.sdk2.inquiry.network.dto.styling.StyleElements.DPMeasurement

class AttributeStyles_SpacerHeightStyleJsonAdapter(moshi: Moshi) : JsonAdapter<SpacerHeightStyle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("base")
    private val nullableDPMeasurementAdapter: JsonAdapter<DPMeasurement?> = moshi.adapter<DPMeasurement?>(DPMeasurement::class.java, emptySet(), "base")

    override fun toJson(writer: JsonWriter, value: SpacerHeightStyle?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        // A null base is still handed to the nested adapter after the name has been written.
        nullableDPMeasurementAdapter.toJson(writer, value.base)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): SpacerHeightStyle {
        var base: DPMeasurement? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> base = this.nullableDPMeasurementAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // Skipping the whole value keeps the reader on the next key, even when the
                    // unknown value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SpacerHeightStyle(base = base)
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("AttributeStyles.SpacerHeightStyle").append(')')
    }
}
