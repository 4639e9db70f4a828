/*
 * Converts InquiryField.StringField to and from a JSON object with a nullable string "value" and a
 * non-null string "type". fromJson walks the object's keys in any order and skips unknown keys. A
 * bit mask tracks whether "type" arrived and so chooses between the direct constructor and a
 * cached reflective constructor that fills in defaults. toJson forwards to writeValue.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class InquiryField_StringFieldJsonAdapter(moshi: Moshi) : JsonAdapter<InquiryField.StringField>() {

    /**
     * Positions in this list are what selectName returns: 0 for "value" and 1 for "type".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "type")

    private val valueAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<InquiryField.StringField>? = null

    /**
     * 46 is the exact length: 21 for the prefix, 24 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("InquiryField.StringField").append(')')
    }

    override fun fromJson(reader: JsonReader): InquiryField.StringField {
        var value: String? = null
        var type: String? = null
        // Begins as -1, all bits set. Only reading "type" clears the bit worth 2.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value = valueAdapter.fromJson(reader)
                1 -> {
                    // A JSON null for "type" stops parsing with an error that names the key and
                    // the reader's path.
                    type = typeAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("type", "type", reader)
                    // Clears the default-value bit for "type", which was read.
                    mask = mask and -3
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"type":"s"} has mask -3 and uses the direct constructor with value null.
        // {"value":"v"} stays at -1 and goes to reflection.
        return if (mask == -3) {
            InquiryField.StringField(value, type as String)
        } else {
            // Synthetic constructor that fills in defaults for the fields left out.
            val localConstructor = constructorRef
                ?: InquiryField.StringField::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(value, type, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: InquiryField.StringField?) = writeValue(writer, value)


    /**
     * Throws instead of writing null. Writes "value" and then "type".
     */
    fun writeValue(writer: JsonWriter, value: InquiryField.StringField?) {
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
