/*
 * Converts InquiryField.IntegerField to and from a JSON object with a nullable integer "value" and
 * a string "type" that must not be null. fromJson accepts keys in any order, skips unknown keys
 * and uses a bit mask to record whether "type" appeared. That mask decides between the plain
 * constructor and a defaults-filling constructor, which is looked up by reflection once and cached
 * in constructorRef. toJson passes straight to writeValue, which writes both keys.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class InquiryField_IntegerFieldJsonAdapter(moshi: Moshi) : JsonAdapter<InquiryField.IntegerField>() {

    /**
     * The key order here fixes the indices that selectName returns in fromJson: 0 for "value" and
     * 1 for "type".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "type")

    private val valueAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "value")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Filled on the first object that lacks "type". Threads racing on that first lookup may each
     * fetch it, and any of the fetched constructors works.
     */
    @Volatile
    private var constructorRef: Constructor<InquiryField.IntegerField>? = null

    /**
     * Capacity 47 is the exact length: 21 for the prefix, 25 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("InquiryField.IntegerField").append(')')
    }

    override fun fromJson(reader: JsonReader): InquiryField.IntegerField {
        var value: Int? = null
        var type: String? = null
        // Starts with every bit set. Only the bit worth 2 is ever cleared, so a repeated "type"
        // key still ends at -3, and its last value wins.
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
        // Example: {"value":5,"type":"x"} ends with mask -3 and takes the plain constructor.
        // {"value":5} keeps -1, so type is still null and the mask goes to the reflective
        // constructor.
        return if (mask == -3) {
            InquiryField.IntegerField(value, type as String)
        } else {
            // Synthetic constructor that fills in defaults for the fields left out.
            val localConstructor = constructorRef
                ?: InquiryField.IntegerField::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(value, type, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: InquiryField.IntegerField?) = writeValue(writer, value)


    fun writeValue(writer: JsonWriter, value: InquiryField.IntegerField?) {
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
