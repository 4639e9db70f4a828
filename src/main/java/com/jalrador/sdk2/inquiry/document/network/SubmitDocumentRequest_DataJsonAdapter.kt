/*
 * Reads and writes SubmitDocumentRequest.Data JSON, whose only key, "type", may be omitted so the
 * constructor default "inquiry" applies. fromJson clears bit 0 of a mask when type is read. A
 * fully cleared mask allows a direct constructor call. Otherwise the synthetic defaults
 * constructor is found once by reflection, cached, and invoked with the mask.
 */
package com.jalrador.sdk2.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class SubmitDocumentRequest_DataJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitDocumentRequest.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  @Volatile
  private var constructorRef: Constructor<SubmitDocumentRequest.Data>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SubmitDocumentRequest.Data").append(')') }

  override fun fromJson(reader: JsonReader): SubmitDocumentRequest.Data {
    var type: String? = null
    // -1 sets every bit; bit 0 stands for type and means its default is still needed.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for type throws rather than falling back to the default.
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"type":"x"} gives mask 0xfffffffe and builds Data("x") directly.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SubmitDocumentRequest.Data(
          type = type as String
      )
    }
    // Cached after the first lookup so later reads skip reflection.
    val localConstructor: Constructor<SubmitDocumentRequest.Data> = this.constructorRef ?:
        SubmitDocumentRequest.Data::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Example: {} leaves mask -1, so the synthetic constructor ignores the null type and uses
    // "inquiry"; the trailing null fills the marker slot.
    return localConstructor.newInstance(
        type,
        mask0,
        null
    )
  }

  /**
   * toJson always writes type, including the default value.
   */
  override fun toJson(writer: JsonWriter, value: SubmitDocumentRequest.Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
