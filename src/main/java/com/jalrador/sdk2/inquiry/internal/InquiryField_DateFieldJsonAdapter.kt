/*
 * Reads and writes InquiryField.DateField as a JSON object with a nullable string "value" and a
 * string "type". fromJson gathers both entries in any order into local variables, skips unknown
 * names and records in mask0 whether "type" arrived. That mask picks between a direct constructor
 * call and a reflective one that lets the class fill in the default for "type". The reflective
 * constructor is cached in a volatile field the first time it is needed, and toJson writes the two
 * entries back.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InquiryField_DateFieldJsonAdapter(moshi: Moshi) : JsonAdapter<InquiryField.DateField>() {
    private val options = JsonReader.Options.of("value", "type")

    private val valueAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "value")

    private val typeAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")

    @Volatile
    private var cachedConstructor: Constructor<InquiryField.DateField>? = null

    /**
     * Capacity 44 is the 21-character prefix, the 22-character class name and one parenthesis.
     */
    override fun toString() = buildString(44) {
        append("GeneratedJsonAdapter(").append("InquiryField.DateField").append(')')
    }

    override fun fromJson(reader: JsonReader): InquiryField.DateField {
        var value_: String? = null
        var type_: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The string is passed through as read, and nothing here checks that it holds a
                // date.
                0 -> value_ = valueAdapter.fromJson(reader)
                1 -> {
                    type_ = typeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                    // Clear the bit of the defaulted "type" parameter
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Here mask0 is either -1 (no "type") or -3 (bit 1 cleared), since no other bit is
        // touched.
        return if (mask0 == -3) {
            // All parameters with defaults are set, invoke the constructor directly
            InquiryField.DateField(
                value = value_,
                type = type_ as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            (cachedConstructor ?: arrayOf<Class<*>>(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER!!,
            ).let {
                cachedConstructor = InquiryField.DateField::class.java.getDeclaredConstructor(*it)
                cachedConstructor
            })!!.newInstance(
                value_,
                type_,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: InquiryField.DateField?) {
        // Null input throws rather than being written as JSON null, and wrapping the adapter with
        // nullSafe() avoids this.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
