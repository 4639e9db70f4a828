/*
 * Converts the attributes of a confirmation-code input between JSON objects and Attributes values
 * using Moshi. Writing emits all five keys in a fixed order. Reading accepts keys in any order,
 * matches each by its index in a prebuilt options table and hands the value to either a nullable
 * String or a nullable JsonLogicBoolean adapter, so every field can end up null.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean

public class UiComponentConfig_InputConfirmationCode_AttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UiComponentConfig.InputConfirmationCode.Attributes>() {
  /**
   * Positions in this list are the indices selectName returns, so the when branches in fromJson
   * must keep the same order; reordering the strings alone would put values into the wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("prefill", "label", "placeholder", "hidden", "disabled")

  /**
   * One adapter serves prefill, label and placeholder; the name argument is only the label it was
   * requested under.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "prefill")

  private val nullableJsonLogicBooleanAdapter: JsonAdapter<JsonLogicBoolean?> =
      moshi.adapter(JsonLogicBoolean::class.java, emptySet(), "hidden")

  public override fun toJson(writer: JsonWriter,
      value_: UiComponentConfig.InputConfirmationCode.Attributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prefill")
    nullableStringAdapter.toJson(writer, value_.prefill)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("placeholder")
    nullableStringAdapter.toJson(writer, value_.placeholder)
    writer.name("hidden")
    nullableJsonLogicBooleanAdapter.toJson(writer, value_.hidden)
    writer.name("disabled")
    nullableJsonLogicBooleanAdapter.toJson(writer, value_.disabled)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader):
      UiComponentConfig.InputConfirmationCode.Attributes {
    reader.beginObject()
    // Each field starts as null, so a key absent from the input yields a null property rather than
    // an error.
    var prefill: String? = null
    var label: String? = null
    var placeholder: String? = null
    var hidden: JsonLogicBoolean? = null
    var disabled: JsonLogicBoolean? = null
    while (reader.hasNext()) {
      // A key that appears twice is assigned twice, so the last occurrence wins; an explicit JSON
      // null sets the field to null.
      when (reader.selectName(options)) {
        0 -> prefill = nullableStringAdapter.fromJson(reader)
        1 -> label = nullableStringAdapter.fromJson(reader)
        2 -> placeholder = nullableStringAdapter.fromJson(reader)
        3 -> hidden = nullableJsonLogicBooleanAdapter.fromJson(reader)
        4 -> disabled = nullableJsonLogicBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys make selectName return -1, and both the name and its whole value are
          // dropped, so extra keys do not fail the read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UiComponentConfig.InputConfirmationCode.Attributes(
        prefill = prefill,
        label = label,
        placeholder = placeholder,
        hidden = hidden,
        disabled = disabled,
    )
  }

  /**
   * The 72 is only a starting capacity for the builder, not a limit on the text.
   */
  public override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("UiComponentConfig.InputConfirmationCode.Attributes").append(')')
    }
}
