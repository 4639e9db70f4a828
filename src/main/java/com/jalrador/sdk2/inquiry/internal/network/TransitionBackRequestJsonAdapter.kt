/*
 * Converts TransitionBackRequest to and from JSON of the form {"meta":{"fromStep":...}},
 * delegating the inner object to the Moshi adapter for TransitionBackRequest.Meta.
 */
package com.jalrador.sdk2.inquiry.internal.network

public class TransitionBackRequestJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<TransitionBackRequest>() {
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("meta")

  private val metaAdapter: com.squareup.moshi.JsonAdapter<TransitionBackRequest.Meta> =
      moshi.adapter(TransitionBackRequest.Meta::class.java, emptySet(), "meta")

  public override fun fromJson(reader: com.squareup.moshi.JsonReader): TransitionBackRequest {
    var meta: TransitionBackRequest.Meta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only "meta" is recognized; every other key is skipped along with its value, nested or not.
      when (reader.selectName(options)) {
        0 -> {
            // Both an explicit null meta and an absent meta are rejected, the first during the
            // loop and the second when building the result.
            meta = metaAdapter.fromJson(reader) ?: throw
                com.squareup.moshi.internal.Util.unexpectedNull("meta", "meta", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransitionBackRequest(
        meta = meta ?: throw com.squareup.moshi.internal.Util.missingProperty("meta", "meta", reader)
        )
  }

  public override fun toJson(writer: com.squareup.moshi.JsonWriter,
      value: TransitionBackRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always carries exactly one key, so TransitionBackRequest.create("x") is written
    // as {"meta":...} with the step nested inside.
    writer.beginObject()
    writer.name("meta")
    metaAdapter.toJson(writer, value.meta)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("TransitionBackRequest").append(')') }
}
