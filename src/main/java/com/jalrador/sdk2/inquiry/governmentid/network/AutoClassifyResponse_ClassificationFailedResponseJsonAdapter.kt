/*
 * Converts a ClassificationFailedResponse to and from a JSON object with one required field,
 * idClassesByCountries, a list of IdClassesForCountry. The list elements are handled by an adapter
 * taken from the supplied Moshi. Reading scans the names once, skips unknown ones, and fails if
 * the field is null or absent; writing always emits that single field.
 */
package com.jalrador.sdk2.inquiry.governmentid.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jalrador.sdk2.inquiry.governmentid.network.AutoClassifyResponse.ClassificationFailedResponse
import com.jalrador.sdk2.inquiry.governmentid.network.AutoClassifyResponse.IdClassesForCountry

internal class AutoClassifyResponse_ClassificationFailedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClassificationFailedResponse>() {
    /**
     * Pre-encodes the one known name, so selectName returns 0 for it and -1 for any other name.
     */
    private val options: Options = Options.of("idClassesByCountries")

    private val idClassesByCountriesAdapter: JsonAdapter<List<IdClassesForCountry>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            IdClassesForCountry::class.java), emptySet(), "idClassesByCountries")

    override fun fromJson(reader: JsonReader): ClassificationFailedResponse {
        var idClassesByCountries: List<IdClassesForCountry>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here. If the key appears twice, the later value
                // overwrites the earlier one.
                0 -> idClassesByCountries = idClassesByCountriesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("idClassesByCountries",
                            "idClassesByCountries", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
          }
        reader.endObject()
        // Runs only after the whole object is read. A key that was never seen leaves the variable
        // null and throws missingProperty, so {} fails while {"idClassesByCountries": []} yields
        // an empty list.
        return ClassificationFailedResponse(
            idClassesByCountries = idClassesByCountries ?: throw Util.missingProperty("idClassesByCountries", "idClassesByCountries", reader)
        )
      }

    override fun toJson(writer: JsonWriter, value_: ClassificationFailedResponse?) {
        // Null input is refused; callers that need to write null wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idClassesByCountries")
        idClassesByCountriesAdapter.toJson(writer, value_.idClassesByCountries)
        writer.endObject()
      }

    override fun toString(): String = buildString(71) {
        append("GeneratedJsonAdapter(").append("AutoClassifyResponse.ClassificationFailedResponse").append(')')
      }
}
