/*
 * Serializes InquiryField.FloatField to and from a JSON object with a nullable float "value" and a
 * string "type". fromJson scans the object once, keeping the latest value of each known name and
 * dropping unknown ones, and uses mask0 to know whether "type" was supplied. It then calls the
 * regular constructor, or a reflectively obtained one that fills in the default. That second
 * constructor is cached in a volatile field, and toJson writes "value" then "type".
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InquiryField_FloatFieldJsonAdapter(moshi: Moshi) : JsonAdapter<InquiryField.FloatField>() {
    private val options = JsonReader.Options.of("value", "type")

    /**
     * The boxed Float type lets a JSON null decode to a null value instead of failing.
     */
    private val valueAdapter = moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "value")

    private val typeAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")

    @Volatile
    private var cachedConstructor: Constructor<InquiryField.FloatField>? = null

    /**
     * 45 is 21 prefix characters plus 23 for the class name plus the closing parenthesis.
     */
    override fun toString() = buildString(45) {
        append("GeneratedJsonAdapter(").append("InquiryField.FloatField").append(')')
    }

    override fun fromJson(reader: JsonReader): InquiryField.FloatField {
        var value_: Float? = null
        var type_: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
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
        // Reaching the direct call needs mask0 == -3, which is -1 with bit 1 (worth 2) cleared by
        // a parsed "type".
        return if (mask0 == -3) {
            // All parameters with defaults are set, invoke the constructor directly
            InquiryField.FloatField(
                value = value_,
                type = type_ as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            (cachedConstructor ?: arrayOf<Class<*>>(
                Float::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER!!,
            ).let {
                // Float is looked up by its boxed class because "value" is nullable, the int slot
                // receives mask0, and the trailing marker slot is passed null.
                cachedConstructor = InquiryField.FloatField::class.java.getDeclaredConstructor(*it)
                cachedConstructor
            })!!.newInstance(
                value_,
                type_,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: InquiryField.FloatField?) {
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
