/*
 * Writes the countryId variable of StatesQuery as a plain string field; fromJson always throws, so
 * this adapter can only serialise.
 */
package app.graphql.adapter3

import app.graphql.members.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.StatesQuery
import app.graphql.runtime.Adapter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters

object CountryIdInputAdapter : Adapter<StatesQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatesQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatesQuery) {
        // Only a name and value are written, with no object opened here, so the caller must
        // already have an object open on the writer.
        writer.name("countryId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
    }
}
