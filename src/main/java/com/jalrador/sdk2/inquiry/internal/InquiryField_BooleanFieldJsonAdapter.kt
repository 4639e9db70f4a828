/*
 * Maps InquiryField.BooleanField to and from a JSON object with a nullable boolean "value" and a
 * string "type". fromJson reads the names in any order into local variables and a bitmask. It then
 * calls the ordinary constructor when "type" was present, or a constructor found by reflection
 * that applies its default otherwise. That constructor is looked up lazily and kept for later
 * calls, and toJson writes both properties in a fixed order.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InquiryField_BooleanFieldJsonAdapter(moshi: Moshi) : JsonAdapter<InquiryField.BooleanField>() {
    /**
     * The when branches in fromJson match on these indices: 0 for "value" and 1 for "type".
     */
    private val options = JsonReader.Options.of("value", "type")

    private val valueAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "value")

    private val typeAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")

    @Volatile
    private var cachedConstructor: Constructor<InquiryField.BooleanField>? = null

    override fun toString() = buildString(47) {
        append("GeneratedJsonAdapter(").append("InquiryField.BooleanField").append(')')
    }

    override fun fromJson(reader: JsonReader): InquiryField.BooleanField {
        var value_: Boolean? = null
        var type_: String? = null
        // Every bit starts set, and only bit 1, for "type", is ever cleared, so a mask still at -1
        // means "type" never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is accepted here, and a repeated name simply overwrites the earlier
                // value.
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
        return if (mask0 == -3) {
            // All parameters with defaults are set, invoke the constructor directly
            InquiryField.BooleanField(
                value = value_,
                type = type_ as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            (cachedConstructor ?: arrayOf<Class<*>>(
                Boolean::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER!!,
            ).let {
                // The class list follows the property order, then the int mask and the marker;
                // with mask -1 and type_ null, this constructor supplies the declared default of
                // "type".
                cachedConstructor = InquiryField.BooleanField::class.java.getDeclaredConstructor(*it)
                cachedConstructor
            })!!.newInstance(
                value_,
                type_,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: InquiryField.BooleanField?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // "value" is always written first, though fromJson accepts the names in either order.
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
