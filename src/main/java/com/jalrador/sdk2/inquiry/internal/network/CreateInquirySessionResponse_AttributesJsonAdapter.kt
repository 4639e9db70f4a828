/*
 * Reads and writes CreateInquirySessionResponse.Attributes, whose two GPS requirement fields are
 * nullable and have constructor defaults. fromJson records which keys appeared in a bitmask. When
 * both appeared it calls the plain constructor; otherwise it calls the Kotlin default-argument
 * constructor, which is found by reflection once and then cached.
 */
package com.jalrador.sdk2.inquiry.internal.network

import java.lang.reflect.Constructor

public class CreateInquirySessionResponse_AttributesJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<CreateInquirySessionResponse.Attributes>() {
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("gpsCollectionRequirement",
      "gpsPrecisionRequirement")

  private val gpsCollectionRequirementAdapter:
      com.squareup.moshi.JsonAdapter<CreateInquirySessionResponse.GpsCollectionRequirement> =
      moshi.adapter(CreateInquirySessionResponse.GpsCollectionRequirement::class.java, emptySet(),
      "gpsCollectionRequirement")

  private val gpsPrecisionRequirementAdapter:
      com.squareup.moshi.JsonAdapter<CreateInquirySessionResponse.GpsPrecisionRequirement> =
      moshi.adapter(CreateInquirySessionResponse.GpsPrecisionRequirement::class.java, emptySet(),
      "gpsPrecisionRequirement")

  @Volatile
  private var constructorRef: Constructor<CreateInquirySessionResponse.Attributes>? = null

  public override fun fromJson(reader: com.squareup.moshi.JsonReader):
      CreateInquirySessionResponse.Attributes {
    var gpsCollectionRequirement: CreateInquirySessionResponse.GpsCollectionRequirement? = null
    var gpsPrecisionRequirement: CreateInquirySessionResponse.GpsPrecisionRequirement? = null
    // Starts with every bit set; bit 0 is cleared when gpsCollectionRequirement is read and bit 1
    // for gpsPrecisionRequirement. Set bits tell the default-argument constructor which parameters
    // take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // Null is accepted and still clears the bit, so an explicit JSON null replaces the
            // default rather than keeping it.
            gpsCollectionRequirement =
                gpsCollectionRequirementAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
            gpsPrecisionRequirement =
                gpsPrecisionRequirementAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with its two low bits cleared, meaning both keys were present; with only
    // gpsCollectionRequirement, mask0 is 0xfffffffe and the reflective path fills the precision
    // default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CreateInquirySessionResponse.Attributes(
          gpsCollectionRequirement = gpsCollectionRequirement,
          gpsPrecisionRequirement = gpsPrecisionRequirement
          )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      (this.constructorRef ?: kotlin.run {
          // The parameter list must match the constructor's declared order: both fields, the Int
          // mask, then the marker type; a changed field list needs this updated.
          val constructorRef =
              CreateInquirySessionResponse.Attributes::class.java.getDeclaredConstructor(
              CreateInquirySessionResponse.GpsCollectionRequirement::class.java, CreateInquirySessionResponse.GpsPrecisionRequirement::class.java, Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER)
          this.constructorRef = constructorRef
          constructorRef
        }).newInstance(
          gpsCollectionRequirement,
          gpsPrecisionRequirement,
          mask0,
          null
          )
    }
  }

  public override fun toJson(writer: com.squareup.moshi.JsonWriter,
      value: CreateInquirySessionResponse.Attributes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gpsCollectionRequirement")
    gpsCollectionRequirementAdapter.toJson(writer, value.gpsCollectionRequirement)
    writer.name("gpsPrecisionRequirement")
    gpsPrecisionRequirementAdapter.toJson(writer, value.gpsPrecisionRequirement)
    writer.endObject()
  }

  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("CreateInquirySessionResponse.Attributes")
      append(')') }
}
