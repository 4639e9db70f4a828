/*
 * Converts the session-creation response between JSON and CreateInquirySessionResponse. The nested
 * "data" and "meta" objects go to adapters looked up from the given Moshi instance. Reading
 * requires both keys with non-null values, and writing emits both in a fixed order.
 */
package com.jalrador.sdk2.inquiry.internal.network

public class CreateInquirySessionResponseJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<CreateInquirySessionResponse>() {
  /**
   * Option indexes 0 and 1 drive the when in fromJson, so the order of these names must match its
   * branches.
   */
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("data", "meta")

  private val dataAdapter:
      com.squareup.moshi.JsonAdapter<CreateInquirySessionResponse.Data> =
      moshi.adapter(CreateInquirySessionResponse.Data::class.java, emptySet(),
      "data")

  private val metaAdapter:
      com.squareup.moshi.JsonAdapter<CreateInquirySessionResponse.Meta> =
      moshi.adapter(CreateInquirySessionResponse.Meta::class.java, emptySet(),
      "meta")

  public override fun fromJson(reader: com.squareup.moshi.JsonReader):
      CreateInquirySessionResponse {
    var data: CreateInquirySessionResponse.Data? = null
    var meta: CreateInquirySessionResponse.Meta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may come in any order; a repeated key overwrites the earlier value, and names not in
      // options return -1.
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null fails here at once, separately from the missing-key check
            // after endObject.
            data = dataAdapter.fromJson(reader) ?: throw
                com.squareup.moshi.internal.Util.unexpectedNull("data_", "data",
                reader)
        }
        1 -> {
            meta = metaAdapter.fromJson(reader) ?: throw
                com.squareup.moshi.internal.Util.unexpectedNull("meta", "meta",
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
    // A key absent from the object leaves its local null, which fails here; for example
    // {"data":{...}} with no "meta" throws for meta.
    return CreateInquirySessionResponse(
        data = data ?: throw
            com.squareup.moshi.internal.Util.missingProperty("data_", "data",
            reader),
        meta = meta ?: throw
            com.squareup.moshi.internal.Util.missingProperty("meta", "meta",
            reader)
        )
  }

  public override fun toJson(writer: com.squareup.moshi.JsonWriter,
      value: CreateInquirySessionResponse?) {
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

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("CreateInquirySessionResponse")
      append(')') }
}
