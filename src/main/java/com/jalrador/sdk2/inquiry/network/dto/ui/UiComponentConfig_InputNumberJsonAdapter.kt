/*
 * Converts InputNumber objects to and from JSON objects with the keys name, attributes and styles.
 * Each field's value goes through an adapter that Moshi supplies at construction. Reading accepts
 * the keys in any order and then builds the object, while writing always emits all three keys in a
 * fixed order.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig.InputNumber
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig.InputTextBasedComponentStyle

@Suppress("NAME_SHADOWING")
public class UiComponentConfig_InputNumberJsonAdapter(moshi: Moshi) : JsonAdapter<InputNumber>() {
  /**
   * The positions here (0, 1, 2) are the indexes that selectName returns and that fromJson
   * branches on, so reordering these strings would put values into the wrong fields.
   */
  private val options: Options = Options.of("name", "attributes", "styles")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableAttributesAdapter: JsonAdapter<InputNumber.Attributes?> =
      moshi.adapter(InputNumber.Attributes::class.java, emptySet(), "attributes")

  private val nullableInputTextBasedComponentStyleAdapter: JsonAdapter<InputTextBasedComponentStyle?>
      = moshi.adapter(InputTextBasedComponentStyle::class.java, emptySet(), "styles")

  override fun toString(): String = StringBuilder(51)
      .append("GeneratedJsonAdapter(").append("UiComponentConfig.InputNumber").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): InputNumber? {
    var name: String? = null
    var attributes: InputNumber.Attributes? = null
    var styles: InputTextBasedComponentStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null for name fails here, before the missing-property check after the
        // loop.
        0 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // Attributes and styles may be null or absent, and then stay null.
        1 -> attributes = this.nullableAttributesAdapter.fromJson(reader)
        2 -> styles = this.nullableInputTextBasedComponentStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, its last value wins.
    return InputNumber(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        attributes = attributes,
        styles = styles
    )
  }

  override fun toJson(writer: JsonWriter, value: InputNumber?) {
    if (value == null) {
      // Null input is rejected, so callers needing null output must use nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    this.stringAdapter.toJson(writer, value.name)
    writer.name("attributes")
    this.nullableAttributesAdapter.toJson(writer, value.attributes)
    writer.name("styles")
    this.nullableInputTextBasedComponentStyleAdapter.toJson(writer, value.styles)
    writer.endObject()
  }
}
