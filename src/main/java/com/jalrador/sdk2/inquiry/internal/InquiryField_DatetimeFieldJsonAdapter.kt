/*
 * Translates InquiryField.DatetimeField to and from JSON with a nullable string "value" and a
 * string "type". Names are matched through a prebuilt options table, unknown ones are skipped, and
 * mask0 notes whether "type" was read. A present "type" leads to the ordinary constructor, and an
 * absent one leads to a reflected constructor that takes the mask and applies the class default.
 * The reflected constructor is stored for reuse across calls, and toJson emits both names in a
 * fixed order.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InquiryField_DatetimeFieldJsonAdapter(moshi: Moshi) : JsonAdapter<InquiryField.DatetimeField>() {
    private val options = JsonReader.Options.of("value", "type")

    private val valueAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "value")

    private val typeAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")

    @Volatile
    private var cachedConstructor: Constructor<InquiryField.DatetimeField>? = null

    /**
     * Sized to the result: 21 characters of prefix, 26 of class name and one parenthesis, 48 in
     * total.
     */
    override fun toString() = buildString(48) {
        append("GeneratedJsonAdapter(").append("InquiryField.DatetimeField").append(')')
    }

    override fun fromJson(reader: JsonReader): InquiryField.DatetimeField {
        var value_: String? = null
        var type_: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value_ = valueAdapter.fromJson(reader)
                1 -> {
                    // Unlike "value", "type" may not be JSON null, and unexpectedNull names the
                    // property and its JSON key.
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
        return if (mask0 == -3) {
            // All parameters with defaults are set, invoke the constructor directly
            InquiryField.DatetimeField(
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
                // The lookup runs only while cachedConstructor is null, which stops being true
                // after the first object that lacks "type".
                cachedConstructor = InquiryField.DatetimeField::class.java.getDeclaredConstructor(*it)
                cachedConstructor
            })!!.newInstance(
                value_,
                type_,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: InquiryField.DatetimeField?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        // The value goes out as the raw string it was read as, with no datetime formatting applied
        // here.
        valueAdapter.toJson(writer, value.value)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
