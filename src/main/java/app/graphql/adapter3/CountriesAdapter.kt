/*
 * Reads and writes the top-level data object of the enabled-countries query. Its only key is
 * countries, and each country object in that list is handed to CountryAdapter in both directions.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.EnabledCountriesQuery
import app.graphql.operations.EnabledCountriesQuery.Country
import app.graphql.operations.EnabledCountriesQuery.Data
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CountriesAdapter : Adapter<EnabledCountriesQuery.Data> {
    val RESPONSE_NAMES = listOf(
        "countries"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        // Stays null when the response has no countries key, which Data accepts because its field
        // is nullable.
        var data_countries: List<Country?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> data_countries = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(app.graphql.adapter3.CountryAdapter)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Data(
            countries = data_countries
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data
    ) {
        // Only the name and value are written here; beginning and ending the surrounding object is
        // left to the caller.
        writer.name("countries")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(app.graphql.adapter3.CountryAdapter)))).toJson(writer, customScalarAdapters, value.countries)
    }
}
