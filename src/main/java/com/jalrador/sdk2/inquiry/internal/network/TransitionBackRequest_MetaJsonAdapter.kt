/*
 * Converts TransitionBackRequest.Meta to and from a one-key JSON object holding the required
 * string fromStep.
 */
package com.jalrador.sdk2.inquiry.internal.network

public class TransitionBackRequest_MetaJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<TransitionBackRequest.Meta>() {
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("fromStep")

  private val fromStepAdapter: com.squareup.moshi.JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "fromStep")

  /**
   * Returns only after endObject, so the reader is left just past this object for whatever called
   * it to continue reading.
   */
  public override fun fromJson(reader: com.squareup.moshi.JsonReader): TransitionBackRequest.Meta {
    var fromStep: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A null fromStep ends parsing with an exception here, before any later keys are read.
            fromStep = fromStepAdapter.fromJson(reader) ?: throw
                com.squareup.moshi.internal.Util.unexpectedNull("fromStep", "fromStep", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"fromStep":"a","x":1} yields Meta(fromStep = "a"); {} throws a missing-property
    // error for fromStep.
    return TransitionBackRequest.Meta(
        fromStep = fromStep ?: throw
            com.squareup.moshi.internal.Util.missingProperty("fromStep", "fromStep", reader)
        )
  }

  public override fun toJson(writer: com.squareup.moshi.JsonWriter,
      value: TransitionBackRequest.Meta?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes the same single key that fromJson reads, so reading this output back gives an equal
    // fromStep.
    writer.beginObject()
    writer.name("fromStep")
    fromStepAdapter.toJson(writer, value.fromStep)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TransitionBackRequest.Meta")
      append(')') }
}
