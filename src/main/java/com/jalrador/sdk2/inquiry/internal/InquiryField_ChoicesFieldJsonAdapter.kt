/*
 * Converts InquiryField.ChoicesField to and from a JSON object whose "value" is a nullable string
 * and whose "type" is a string that may be omitted but not null. Reading collects both names in
 * any order, ignores unknown ones and tracks in a bitmask whether "type" was seen. The result
 * comes from the plain constructor or, if "type" was absent, from a defaults-aware constructor
 * fetched by reflection and cached on the adapter. Writing emits "value" then "type".
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InquiryField_ChoicesFieldJsonAdapter(moshi: Moshi) : JsonAdapter<InquiryField.ChoicesField>() {
    private val options = JsonReader.Options.of("value", "type")

    private val valueAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "value")

    private val typeAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")

    @Volatile
    private var cachedConstructor: Constructor<InquiryField.ChoicesField>? = null

    /**
     * The capacity 47 covers the 21-character prefix, the 25-character class name and the closing
     * parenthesis.
     */
    override fun toString() = buildString(47) {
        append("GeneratedJsonAdapter(").append("InquiryField.ChoicesField").append(')')
    }

    override fun fromJson(reader: JsonReader): InquiryField.ChoicesField {
        var value_: String? = null
        var type_: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value_ = valueAdapter.fromJson(reader)
                1 -> {
                    // An explicit JSON null for "type" fails here, unlike a missing "type", which
                    // falls back to the default.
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
        // -1 with bit 1 (value 2) cleared is -3, so only a parsed "type" reaches the direct call.
        return if (mask0 == -3) {
            // All parameters with defaults are set, invoke the constructor directly
            InquiryField.ChoicesField(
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
                // This class list must track the constructor's parameters, so adding a property to
                // ChoicesField means changing it and the newInstance arguments together.
                cachedConstructor = InquiryField.ChoicesField::class.java.getDeclaredConstructor(*it)
                cachedConstructor
            })!!.newInstance(
                value_,
                type_,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: InquiryField.ChoicesField?) {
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
