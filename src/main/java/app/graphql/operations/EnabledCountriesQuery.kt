/*
 * Describes a GraphQL query that takes no variables and asks for countries filtered by isEnabled:
 * true, with each country's id, name, image, translation tag and phone fields. The response is
 * parsed into Data through CountriesAdapter, and rootField takes its selections from
 * CountriesQuery.__root.
 */
package app.graphql.operations

import app.graphql.members.*
import app.graphql.adapter3.CountriesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import app.query.CountriesQuery
import app.schema.QueryType

class EnabledCountriesQuery : Query<EnabledCountriesQuery.Data> {
    data class Data(val countries: List<Country?>?) : Query.Data

    override fun adapter(): Adapter<Data> = CountriesAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Every instance sends the same request because there are no variables, so equality checks
     * only the runtime class. hashCode below is built the same way, so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class.java == this::class.java
    }

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * The fields match the selection in OPERATION_DOCUMENT, so changing one means changing the
     * other. Only image and phoneRegex may be null.
     */
    data class Country(val id: String, val name: String, val image: Image2?, val translationTag: String, val phoneCode: String, val phoneRegex: String?)

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField() = CompiledField.Builder(
        name = "data",
        type = QueryType.type
    ).selections(CountriesQuery.__root).build()

    /**
     * Nothing is written because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    data class Image2(val id: String, val urls: org.json.JSONObject?)

    companion object {
        const val OPERATION_ID: String = "9230b941f0753e349c6952a45f66075ae2fac368ecac0af8ef2ef44c5d252bb7"
        const val OPERATION_NAME: String = "enabledCountries"
        val OPERATION_DOCUMENT: String
            get() = "query enabledCountries { countries(filter: { isEnabled: true } ) { id name image { id urls } translationTag phoneCode phoneRegex } }"
    }
}
