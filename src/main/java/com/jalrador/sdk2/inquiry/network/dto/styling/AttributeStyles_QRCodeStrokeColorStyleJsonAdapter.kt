/*
 * Converts QRCodeStrokeColorStyle to and from a JSON object whose only recognized key is "base".
 * That key's value is read and written by a Moshi adapter for a nullable SimpleElementColor.
 * Reading matches each key against a one-name options table and ignores the rest, while writing
 * always emits the single "base" entry.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.styling.AttributeStyles.QRCodeStrokeColorStyle
import com.jalrador.sdk2.inquiry.network.dto.styling.StyleElements.SimpleElementColor

class AttributeStyles_QRCodeStrokeColorStyleJsonAdapter(moshi: Moshi) : JsonAdapter<QRCodeStrokeColorStyle>() {
    /**
     * selectName yields 0 for "base" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base")
    private val nullableSimpleElementColorAdapter: JsonAdapter<SimpleElementColor?> = moshi.adapter<SimpleElementColor?>(SimpleElementColor::class.java, emptySet(), "base")

    override fun toJson(writer: JsonWriter, value: QRCodeStrokeColorStyle?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        nullableSimpleElementColorAdapter.toJson(writer, value.base)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): QRCodeStrokeColorStyle {
        var base: SimpleElementColor? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A repeated "base" key overwrites the earlier value, so the last one wins.
                0 -> base = this.nullableSimpleElementColorAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QRCodeStrokeColorStyle(base = base)
    }

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("AttributeStyles.QRCodeStrokeColorStyle").append(')')
    }
}
