/*
 * Reads and writes SubmitDocumentRequest JSON, where "meta" is required and "data" may be omitted.
 * When data is omitted, the constructor default must still be applied. fromJson tracks which
 * defaulted parameters were read in a bit mask. It picks the plain constructor when all were read,
 * and otherwise Kotlin's synthetic defaults constructor, located by reflection and cached.
 */
package com.jalrador.sdk2.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class SubmitDocumentRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitDocumentRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  private val dataAdapter: JsonAdapter<SubmitDocumentRequest.Data> =
      moshi.adapter(SubmitDocumentRequest.Data::class.java, emptySet(), "data")

  private val metaAdapter: JsonAdapter<SubmitDocumentRequest.Meta> =
      moshi.adapter(SubmitDocumentRequest.Meta::class.java, emptySet(), "meta")

  /**
   * Volatile makes a constructor cached by one thread visible to the others; a race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SubmitDocumentRequest>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SubmitDocumentRequest").append(')') }

  override fun fromJson(reader: JsonReader): SubmitDocumentRequest {
    var data: SubmitDocumentRequest.Data? = null
    var meta: SubmitDocumentRequest.Meta? = null
    // Every bit starts set, meaning "use the default"; bit 0 stands for data, the only defaulted
    // parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
          // Clearing bit 0 records that data was supplied, leaving 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          meta = metaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"data":{...},"meta":{...}} leaves mask 0xfffffffe, so the constructor is called
    // directly. {"meta":{...}} keeps -1 and falls through to the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      return SubmitDocumentRequest(
          data = data as SubmitDocumentRequest.Data,
          meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
      )
    }
    // The synthetic constructor takes the regular parameters, then an int mask and a marker
    // argument.
    val localConstructor: Constructor<SubmitDocumentRequest> = this.constructorRef ?:
        SubmitDocumentRequest::class.java.getDeclaredConstructor(SubmitDocumentRequest.Data::class.java,
        SubmitDocumentRequest.Meta::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // With bit 0 still set, the synthetic constructor ignores the null data passed here and builds
    // Data() instead; the trailing null fills the marker slot.
    return localConstructor.newInstance(
        data,
        meta ?: throw Util.missingProperty("meta", "meta", reader),
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: SubmitDocumentRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("meta")
    metaAdapter.toJson(writer, value.meta)
    writer.endObject()
  }
}
