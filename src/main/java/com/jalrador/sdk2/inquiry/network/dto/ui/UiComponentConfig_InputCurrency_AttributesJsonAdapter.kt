/*
 * Converts the attributes of a currency input between JSON objects and Attributes values using
 * Moshi, in the same shape as the confirmation-code adapter but with a numeric prefill and an
 * extra currencyCode key. toJson writes all six keys in a fixed order. fromJson reads keys in any
 * order, matching each by its index in the options table and leaving any absent one null.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean

public class UiComponentConfig_InputCurrency_AttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UiComponentConfig.InputCurrency.Attributes>() {
  /**
   * currencyCode sits at index 5, matching the last numbered when branch in fromJson; a new key
   * must go at the same position in both places.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("prefill", "label", "placeholder", "hidden", "disabled",
      "currencyCode")

  /**
   * prefill is a Number, not a String, so a JSON number such as 12.50 goes through Moshi's Number
   * adapter rather than the string one.
   */
  private val nullableNumberAdapter: JsonAdapter<Number?> = moshi.adapter(Number::class.java,
      emptySet(), "prefill")

  /**
   * Shared by label, placeholder and currencyCode, although it is requested under the name label.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  private val nullableJsonLogicBooleanAdapter: JsonAdapter<JsonLogicBoolean?> =
      moshi.adapter(JsonLogicBoolean::class.java, emptySet(), "hidden")

  public override fun toJson(writer: JsonWriter,
      value_: UiComponentConfig.InputCurrency.Attributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prefill")
    nullableNumberAdapter.toJson(writer, value_.prefill)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("placeholder")
    nullableStringAdapter.toJson(writer, value_.placeholder)
    writer.name("hidden")
    nullableJsonLogicBooleanAdapter.toJson(writer, value_.hidden)
    writer.name("disabled")
    nullableJsonLogicBooleanAdapter.toJson(writer, value_.disabled)
    // currencyCode is written last, after the two flags, matching its position in the options
    // table.
    writer.name("currencyCode")
    nullableStringAdapter.toJson(writer, value_.currencyCode)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader):
      UiComponentConfig.InputCurrency.Attributes {
    reader.beginObject()
    var prefill: Number? = null
    var label: String? = null
    var placeholder: String? = null
    var hidden: JsonLogicBoolean? = null
    var disabled: JsonLogicBoolean? = null
    var currencyCode: String? = null
    while (reader.hasNext()) {
      // Duplicate keys overwrite earlier values, and a JSON null leaves the field null, the same
      // as a missing key.
      when (reader.selectName(options)) {
        0 -> prefill = nullableNumberAdapter.fromJson(reader)
        1 -> label = nullableStringAdapter.fromJson(reader)
        2 -> placeholder = nullableStringAdapter.fromJson(reader)
        3 -> hidden = nullableJsonLogicBooleanAdapter.fromJson(reader)
        4 -> disabled = nullableJsonLogicBooleanAdapter.fromJson(reader)
        5 -> currencyCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so the
          // reader ends up at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UiComponentConfig.InputCurrency.Attributes(
        prefill = prefill,
        label = label,
        placeholder = placeholder,
        hidden = hidden,
        disabled = disabled,
        currencyCode = currencyCode,
    )
  }

  /**
   * 64 is a builder capacity hint; the resulting string may be longer than that.
   */
  public override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("UiComponentConfig.InputCurrency.Attributes").append(')')
    }
}
