/*
 * Converts a JSON object with the keys text, hidden and disabled to Attributes and back, using
 * Moshi adapters for the field types. While reading, text must be present and non-null, and a
 * bitmask records which of the two optional keys appeared. When both appear, the primary
 * constructor is used. Otherwise a cached reflective constructor receives the mask, so Kotlin
 * defaults fill the missing fields. Writing always emits all three keys.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig.Title.Attributes
import java.lang.reflect.Constructor

public class UiComponentConfig_Title_AttributesJsonAdapter(moshi: Moshi) : JsonAdapter<Attributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "hidden", "disabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val nullableJsonLogicBooleanAdapter: JsonAdapter<JsonLogicBoolean?> =
      moshi.adapter(JsonLogicBoolean::class.java, emptySet(), "hidden")

  @Volatile
  private var constructorRef: Constructor<Attributes>? = null

  public override fun fromJson(reader: JsonReader): Attributes? {
    var text: String? = null
    var hidden: JsonLogicBoolean? = null
    var disabled: JsonLogicBoolean? = null
    // All bits start set, and reading hidden clears bit 1 while reading disabled clears bit 2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for text fails here, while an absent text fails only after the
          // loop.
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
              reader)
        }
        1 -> {
          hidden = nullableJsonLogicBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          disabled = nullableJsonLogicBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1 (0xffffffff), clearing both bits gives 0xfffffff9, so this branch runs only
    // when both optional keys were read.
    if (mask0 == 0xfffffff9.toInt()) {
      return Attributes(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        hidden = hidden,
        disabled = disabled
      )
    }
    // The volatile field makes the stored constructor visible to other threads, though concurrent
    // first calls may each look it up.
    val localConstructor: Constructor<Attributes> = this.constructorRef ?:
        Attributes::class.java.getDeclaredConstructor(String::class.java,
        JsonLogicBoolean::class.java, JsonLogicBoolean::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the default-argument constructor which parameters to default, and the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
        text ?: throw Util.missingProperty("text", "text", reader),
        hidden,
        disabled,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Attributes?) {
    // Nullable values need this adapter wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("hidden")
    nullableJsonLogicBooleanAdapter.toJson(writer, value_.hidden)
    writer.name("disabled")
    nullableJsonLogicBooleanAdapter.toJson(writer, value_.disabled)
    writer.endObject()
  }

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("UiComponentConfig.Title.Attributes").append(')') }
}
