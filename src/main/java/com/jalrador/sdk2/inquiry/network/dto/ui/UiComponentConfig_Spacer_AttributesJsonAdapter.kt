/*
 * Converts Spacer attributes to and from JSON objects with the keys "height" and "hidden", handing
 * each value to a nullable String or JsonLogicBoolean adapter taken from the given Moshi. fromJson
 * records whether "hidden" appeared in a bit mask and uses it to choose between the plain
 * constructor and a reflective one, which is looked up once and cached.
 */
package com.jalrador.sdk2.inquiry.network.dto.ui

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import constructormarker.ConstructorMarker
import java.lang.reflect.Constructor

class UiComponentConfig_Spacer_AttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UiComponentConfig.Spacer.Attributes>() {
  /**
   * The index of each name here is what selectName returns, so the order must match the 0 and 1
   * cases in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("height", "hidden")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "height")

  private val nullableJsonLogicBooleanAdapter: JsonAdapter<JsonLogicBoolean?> =
      moshi.adapter(JsonLogicBoolean::class.java, emptySet(), "hidden")

  /**
   * Filled in on the first read that lacks "hidden"; it is volatile so other threads see the
   * cached constructor.
   */
  @Volatile
  private var constructorRef: Constructor<UiComponentConfig.Spacer.Attributes>? = null

  override fun toJson(writer: JsonWriter, value: UiComponentConfig.Spacer.Attributes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("height")
    nullableStringAdapter.toJson(writer, value.height)
    writer.name("hidden")
    nullableJsonLogicBooleanAdapter.toJson(writer, value.hidden)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): UiComponentConfig.Spacer.Attributes? {
    var height: String? = null
    var hidden: JsonLogicBoolean? = null
    // All bits start set; only bit 1 (value 2), for "hidden", is ever cleared, and "height" has no
    // bit.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> height = nullableStringAdapter.fromJson(reader)
        1 -> {
          hidden = nullableJsonLogicBooleanAdapter.fromJson(reader)
          // Clearing bit 1 turns -1 into -3 (0xfffffffd).
          mask0 = mask0.and(0xfffffffd.toInt())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"height":"8"} leaves the mask at -1, which is not -3, so the reflective path runs
    // and "hidden" gets its default.
    if (mask0 == 0xfffffffd.toInt()) {
      return UiComponentConfig.Spacer.Attributes(
          height = height,
          hidden = hidden
      )
    }
    // Some properties were absent: use the synthetic constructor so their defaults apply.
    val localConstructor: Constructor<UiComponentConfig.Spacer.Attributes> =
        this.constructorRef ?: UiComponentConfig.Spacer.Attributes::class.java.getDeclaredConstructor(
            String::class.java,
            JsonLogicBoolean::class.java,
            Int::class.javaPrimitiveType,
            ConstructorMarker.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // The set bits in the mask tell the constructor which arguments to replace with defaults; the
    // final null fills the marker slot.
    return localConstructor.newInstance(height, hidden, mask0, null)
  }

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("UiComponentConfig.Spacer.Attributes")
      append(')')
    }
}
