/*
 * Maps the SourceCurrency of GetJaltaTorCardOperationDetailsQuery to and from JSON, pairing
 * __typename with a currency fragment owned by CurrencyAdapter2. The reader is walked twice: a
 * first pass for __typename, then a rewind, then CurrencyAdapter2 over the whole object. Writing
 * emits __typename followed by the fragment's fields, with no beginObject or endObject of its own.
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.adapter.CurrencyAdapter2
import app.graphql.operations.GetJaltaTorCardOperationDetailsQuery
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.StringType

object CurrencyInfoAdapter : Adapter<GetJaltaTorCardOperationDetailsQuery.SourceCurrency> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        jsonReader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetJaltaTorCardOperationDetailsQuery.SourceCurrency {
        var __typename: String? = null

        // Only __typename is picked up in this pass; every other field of the object is left for
        // CurrencyAdapter2 after the rewind.
        while (true) {
            when (jsonReader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = customScalarAdapters.responseAdapterFor<String>(StringType.type).fromJson(jsonReader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from the start
        jsonReader.rewind()
        val currencyDetails = CurrencyAdapter2.fromJson(jsonReader, customScalarAdapters)
        // If __typename never appeared, the !! fails with NullPointerException and no
        // SourceCurrency is returned.
        return GetJaltaTorCardOperationDetailsQuery.SourceCurrency(
          __typename = __typename!!,
          currencyData = currencyDetails
        )
    }

    override fun toJson(
        jsonWriter: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetJaltaTorCardOperationDetailsQuery.SourceCurrency,
    ) = with(jsonWriter) {
        name("__typename")
        customScalarAdapters.responseAdapterFor<String>(StringType.type).toJson(this, customScalarAdapters, value.__typename)
        CurrencyAdapter2.toJson(this, customScalarAdapters, value.currencyData)
    }
}
