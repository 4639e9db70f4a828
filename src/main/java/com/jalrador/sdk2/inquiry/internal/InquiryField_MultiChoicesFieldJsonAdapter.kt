/*
 * Converts InquiryField.MultiChoicesField to and from a JSON object holding a nullable string
 * array "value" and a non-null string "type". fromJson reads the keys in any order and skips
 * unknown ones, and a bit mask notes whether "type" was read. When "type" is absent, a reflective
 * defaults-filling constructor is used, fetched once into constructorRef. writeValue does the
 * writing for toJson.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class InquiryField_MultiChoicesFieldJsonAdapter(moshi: Moshi) : JsonAdapter<InquiryField.MultiChoicesField>() {

    /**
     * selectName returns the index of each key in this list, which drives the when branches in
     * fromJson: 0 is "value" and 1 is "type".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "type")

    /**
     * Types.arrayOf builds the String[] type, so Moshi hands back an array adapter and a JSON list
     * becomes Array<String>.
     */
    private val valueAdapter: JsonAdapter<Array<String>?> =
        moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "value")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Stays null until an object arrives without "type". Concurrent first calls may each look it
     * up, and any of those constructors is usable.
     */
    @Volatile
    private var constructorRef: Constructor<InquiryField.MultiChoicesField>? = null

    /**
     * Capacity 52 is 21 prefix characters, plus 30 for the class name, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("InquiryField.MultiChoicesField").append(')')
    }

    override fun fromJson(reader: JsonReader): InquiryField.MultiChoicesField {
        var value: Array<String>? = null
        var type: String? = null
        // All bits start set. Reading "type" clears only the bit worth 2, and doing so again
        // changes nothing further.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value = valueAdapter.fromJson(reader)
                1 -> {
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
        // Example: {"value":["a"],"type":"t"} gives mask -3 and the direct constructor.
        // {"value":["a"]} leaves -1 and goes through reflection with type null.
        return if (mask == -3) {
            InquiryField.MultiChoicesField(value, type as String)
        } else {
            // Synthetic constructor that fills in defaults for the fields left out.
            val localConstructor = constructorRef
                ?: InquiryField.MultiChoicesField::class.java.getDeclaredConstructor(
                    Array<String>::class.java, String::class.java, Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(value, type, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: InquiryField.MultiChoicesField?) =
        writeValue(writer, value)


    /**
     * Names go to the writer in the same order as options, with "value" before "type".
     */
    fun writeValue(writer: JsonWriter, value: InquiryField.MultiChoicesField?) {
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
