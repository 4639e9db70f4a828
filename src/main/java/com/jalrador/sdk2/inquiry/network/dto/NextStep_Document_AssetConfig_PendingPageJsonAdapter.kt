/*
 * Converts PendingPage to and from a JSON object with two optional remote-image properties, and
 * both properties go through one shared nullable adapter. fromJson records which keys appeared in
 * a bit mask. When both keys appear, it calls the constructor directly. Otherwise it looks up the
 * default-arguments constructor by reflection, caches it, and passes the mask so absent properties
 * take their defaults. toJson writes both keys every time, even when a value is null.
 */
package com.jalrador.sdk2.inquiry.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.jalrador.sdk2.inquiry.network.dto.ui.UiComponentConfig
import java.lang.reflect.Constructor

internal class NextStep_Document_AssetConfig_PendingPageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NextStep.Document.AssetConfig.PendingPage>() {

  private val options: JsonReader.Options =
      JsonReader.Options.of("headerPictograph",
      "loadingPictograph")

  /**
   * Both properties have the same nullable type, so one adapter serves both.
   */
  private val nullableRemoteImageAdapter:
      JsonAdapter<UiComponentConfig.RemoteImage?> =
      moshi.adapter(UiComponentConfig.RemoteImage::class.java, emptySet(),
      "headerPictograph")

  @Volatile
  private var constructorRef: Constructor<NextStep.Document.AssetConfig.PendingPage>? = null

  public override fun toJson(writer: JsonWriter, value_: NextStep.Document.AssetConfig.PendingPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("headerPictograph")
    this.nullableRemoteImageAdapter.toJson(writer, value_.headerPictograph)
    writer.name("loadingPictograph")
    this.nullableRemoteImageAdapter.toJson(writer, value_.loadingPictograph)
    writer.endObject()
  }

  public override
      fun fromJson(reader: JsonReader): NextStep.Document.AssetConfig.PendingPage? {
    var headerPictograph: UiComponentConfig.RemoteImage? = null
    var loadingPictograph: UiComponentConfig.RemoteImage? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          headerPictograph = this.nullableRemoteImageAdapter.fromJson(reader)
          // A key that is present with a JSON null still clears its bit, so the property becomes
          // null rather than its default.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          loadingPictograph = this.nullableRemoteImageAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Worked example: -1 has every bit set, and clearing bits 0 and 1 gives -4 (binary ...11100).
    // If only headerPictograph appeared, the mask stays -2 and bit 1 marks loadingPictograph for
    // defaulting.
    if (mask0 == -4) {
      return NextStep.Document.AssetConfig.PendingPage(
          headerPictograph = headerPictograph,
          loadingPictograph = loadingPictograph,
      )
    } else {
      // Some properties were absent: use the synthetic constructor that applies default values.
      val localConstructor: Constructor<NextStep.Document.AssetConfig.PendingPage> =
          this.constructorRef ?: NextStep.Document.AssetConfig.PendingPage::class.java.getDeclaredConstructor(
          UiComponentConfig.RemoteImage::class.java, UiComponentConfig.RemoteImage::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, and the mask tells the constructor which
      // arguments to replace with defaults.
      return localConstructor.newInstance(
          headerPictograph,
          loadingPictograph,
          mask0,
          null
      )
    }
  }

  public override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("NextStep.Document.AssetConfig.PendingPage").append(')') }
}
