/*
 * Reads and writes an IdAcceptedResponse as a JSON object with three required fields: the strings
 * countryCode and idClass, and an Id under idConfig. Parsing maps each name to an index and skips
 * unknown names. The response is built only after the object closes, and parsing throws if any
 * field was null or never seen. Writing emits the three fields in a fixed order.
 */
package com.jalrador.sdk2.inquiry.governmentid.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jalrador.sdk2.inquiry.governmentid.network.AutoClassifyResponse.IdAcceptedResponse
import com.jalrador.sdk2.inquiry.network.dto.government_id.Id

internal class AutoClassifyResponse_IdAcceptedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IdAcceptedResponse>() {
    /**
     * The indices follow this order: 0 countryCode, 1 idClass, 2 idConfig. The when branches below
     * depend on it, so reordering these names needs matching changes there.
     */
    private val options: Options = Options.of("countryCode", "idClass", "idConfig")

    // Shared by both string fields (countryCode and idClass)
    private val countryCodeAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "countryCode")

    private val idConfigAdapter: JsonAdapter<Id> = moshi.adapter(Id::class.java, emptySet(),
            "idConfig")

    override fun fromJson(reader: JsonReader): IdAcceptedResponse {
        var countryCode: String? = null
        var idClass: String? = null
        var idConfig: Id? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch overwrites its variable, so a repeated key keeps its last value; an
                // explicit null throws at once.
                0 -> countryCode = countryCodeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("countryCode", "countryCode", reader)
                1 -> idClass = countryCodeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("idClass", "idClass", reader)
                2 -> idConfig = idConfigAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("idConfig", "idConfig", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
          }
        reader.endObject()
        // The fields are checked in declaration order, so for {"idClass":"x"} the error names
        // countryCode first, even though idConfig is also missing.
        return IdAcceptedResponse(
            countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode", reader),
            idClass = idClass ?: throw Util.missingProperty("idClass", "idClass", reader),
            idConfig = idConfig ?: throw Util.missingProperty("idConfig", "idConfig", reader)
        )
      }

    override fun toJson(writer: JsonWriter, value_: IdAcceptedResponse?) {
        // Null input is rejected outright; wrapping this adapter with nullSafe() is the way to
        // write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        countryCodeAdapter.toJson(writer, value_.countryCode)
        writer.name("idClass")
        countryCodeAdapter.toJson(writer, value_.idClass)
        writer.name("idConfig")
        idConfigAdapter.toJson(writer, value_.idConfig)
        writer.endObject()
      }

    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("AutoClassifyResponse.IdAcceptedResponse").append(')')
      }
}
