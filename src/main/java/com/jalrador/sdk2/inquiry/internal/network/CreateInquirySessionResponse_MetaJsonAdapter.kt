/*
 * Converts CreateInquirySessionResponse.Meta, an object holding only a required string
 * accessToken, to and from JSON.
 */
package com.jalrador.sdk2.inquiry.internal.network

public class CreateInquirySessionResponse_MetaJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<CreateInquirySessionResponse.Meta>() {
  /**
   * A single option, so selectName returns 0 for accessToken and -1 for every other key.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("accessToken")

  private val accessTokenAdapter: com.squareup.moshi.JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "accessToken")

  public override fun fromJson(reader: com.squareup.moshi.JsonReader):
      CreateInquirySessionResponse.Meta {
    var accessToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A null, or any value the String adapter rejects, stops parsing here rather than
            // leaving accessToken unset.
            accessToken = accessTokenAdapter.fromJson(reader) ?: throw
                com.squareup.moshi.internal.Util.unexpectedNull("accessToken", "accessToken",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A meta object that lacks accessToken fails here with a missing-property error instead of
    // producing a Meta.
    return CreateInquirySessionResponse.Meta(
        accessToken = accessToken ?: throw
            com.squareup.moshi.internal.Util.missingProperty("accessToken", "accessToken", reader)
        )
  }

  /**
   * Writing a null Meta is rejected; callers needing nulls must wrap the adapter with nullSafe()
   * as the message says.
   */
  public override fun toJson(writer: com.squareup.moshi.JsonWriter,
      value: CreateInquirySessionResponse.Meta?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessToken")
    accessTokenAdapter.toJson(writer, value.accessToken)
    writer.endObject()
  }

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("CreateInquirySessionResponse.Meta")
      append(')') }
}
