/*
 * Maps AttributeStyles.ESignatureTextColorStyle to and from a JSON object with four color slots:
 * value, placeholder, label and error. All four have the same type,
 * StyleElements.ComplexElementColor, so one nested adapter from Moshi serves every slot in both
 * directions. fromJson fills the slots by matched key and leaves any missing one null. toJson
 * writes all four keys in a fixed order.
 */
package com.jalrador.sdk2.inquiry.network.dto.styling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AttributeStyles_ESignatureTextColorStyleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttributeStyles.ESignatureTextColorStyle>() {
  /**
   * selectName returns a position in this list, so value is 0, placeholder 1, label 2 and error 3.
   * The when branches in fromJson depend on that order, and reordering this list alone would put
   * values into the wrong properties.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("value",
      "placeholder",
      "label",
      "error")

  private val nullableComplexElementColorAdapter:
      JsonAdapter<StyleElements.ComplexElementColor?> =
          moshi.adapter<StyleElements.ComplexElementColor?>(
      StyleElements.ComplexElementColor::class.java,
      emptySet(), "value")

  /**
   * 62 is the exact length built: 21 for the prefix, 40 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("AttributeStyles.ESignatureTextColorStyle")
      append(')')
    }

  override fun fromJson(reader: JsonReader):
      AttributeStyles.ESignatureTextColorStyle {
    var value: StyleElements.ComplexElementColor? = null
    var placeholder: StyleElements.ComplexElementColor? = null
    var label: StyleElements.ComplexElementColor? = null
    var error: StyleElements.ComplexElementColor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that is not one of the four gives -1 and is skipped along with its value. If a key
      // repeats, the later value overwrites the earlier one.
      when (reader.selectName(this.options)) {
        0 -> value = this.nullableComplexElementColorAdapter.fromJson(reader)
        1 -> placeholder = this.nullableComplexElementColorAdapter.fromJson(reader)
        2 -> label = this.nullableComplexElementColorAdapter.fromJson(reader)
        3 -> error = this.nullableComplexElementColorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AttributeStyles.ESignatureTextColorStyle(
        value = value,
        placeholder = placeholder,
        label = label,
        error = error
    )
  }

  override fun toJson(writer: JsonWriter, value: AttributeStyles.ESignatureTextColorStyle?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is emitted even when its property is null, so a null slot still reaches the
    // nested adapter as a null value under its key.
    writer.beginObject()
    writer.name("value")
    this.nullableComplexElementColorAdapter.toJson(writer, value.value)
    writer.name("placeholder")
    this.nullableComplexElementColorAdapter.toJson(writer, value.placeholder)
    writer.name("label")
    this.nullableComplexElementColorAdapter.toJson(writer, value.label)
    writer.name("error")
    this.nullableComplexElementColorAdapter.toJson(writer, value.error)
    writer.endObject()
  }
}
