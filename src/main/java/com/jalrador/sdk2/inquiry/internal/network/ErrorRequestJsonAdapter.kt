/*
 * Converts ErrorRequest to and from a JSON object with "errorType" and "debugDescription". The
 * error type must be present and non-null. The debug payload may be absent or null and is passed
 * through the Moshi adapter for Any.
 */
package com.jalrador.sdk2.inquiry.internal.network

public class ErrorRequestJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<ErrorRequest>() {
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("errorType", "debugDescription")

  private val errorTypeAdapter: com.squareup.moshi.JsonAdapter<ErrorRequest.ErrorType> =
      moshi.adapter(ErrorRequest.ErrorType::class.java, emptySet(), "errorType")

  /**
   * Reading through the Any adapter yields Moshi's generic forms, such as maps, lists, strings,
   * doubles or booleans, not a specific class.
   */
  private val debugDescriptionAdapter: com.squareup.moshi.JsonAdapter<Any?> =
      moshi.adapter(Any::class.java, emptySet(), "debugDescription")

  public override fun fromJson(reader: com.squareup.moshi.JsonReader): ErrorRequest {
    var errorType: ErrorRequest.ErrorType? = null
    var debugDescription: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            errorType = errorTypeAdapter.fromJson(reader) ?:
                throw com.squareup.moshi.internal.Util.unexpectedNull("errorType", "errorType",
                reader)
        }
        1 -> {
            // No null check: a missing key and an explicit null both leave debugDescription null.
            debugDescription = debugDescriptionAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorRequest(
        errorType = errorType ?: throw
            com.squareup.moshi.internal.Util.missingProperty("errorType", "errorType", reader),
        debugDescription = debugDescription
        )
  }

  public override fun toJson(writer: com.squareup.moshi.JsonWriter, value: ErrorRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorType")
    errorTypeAdapter.toJson(writer, value.errorType)
    writer.name("debugDescription")
    debugDescriptionAdapter.toJson(writer, value.debugDescription)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ErrorRequest").append(')') }
}
