/*
 * Converts CreateInquirySessionResponse.Data, an object with a string "id" and a nested
 * "attributes" object, to and from JSON. Both properties are required and non-null. The attributes
 * object is handled by the adapter the Moshi instance returns for the Attributes type, so that
 * adapter's own defaults and rules apply there.
 */
package com.jalrador.sdk2.inquiry.internal.network

public class CreateInquirySessionResponse_DataJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<CreateInquirySessionResponse.Data>() {
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("id", "attributes")

  private val idAdapter: com.squareup.moshi.JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val attributesAdapter:
      com.squareup.moshi.JsonAdapter<CreateInquirySessionResponse.Attributes> =
      moshi.adapter(CreateInquirySessionResponse.Attributes::class.java, emptySet(), "attributes")

  public override fun fromJson(reader: com.squareup.moshi.JsonReader):
      CreateInquirySessionResponse.Data {
    var id: String? = null
    var attributes: CreateInquirySessionResponse.Attributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A present but null id or attributes fails immediately; an absent one fails only
            // after the whole object is consumed.
            id = idAdapter.fromJson(reader) ?: throw
                com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
            attributes = attributesAdapter.fromJson(reader) ?: throw
                com.squareup.moshi.internal.Util.unexpectedNull("attributes", "attributes", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Unknown keys were skipped, so {"id":"x","attributes":{},"extra":1} still builds a Data as
    // long as the attributes adapter accepts the empty object.
    return CreateInquirySessionResponse.Data(
        id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
        attributes = attributes ?: throw
            com.squareup.moshi.internal.Util.missingProperty("attributes", "attributes", reader)
        )
  }

  /**
   * Writes keys in the order id then attributes, whatever order they were read in.
   */
  public override fun toJson(writer: com.squareup.moshi.JsonWriter,
      value: CreateInquirySessionResponse.Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("attributes")
    attributesAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("CreateInquirySessionResponse.Data")
      append(')') }
}
