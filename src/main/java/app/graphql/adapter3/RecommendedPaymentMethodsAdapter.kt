/*
 * Maps the Suggested selection of GetSuggestedPaymentMethodsByCountryQuery, which has one field: a
 * list of recommended payment methods decoded element by element with PaymentMethodAdapter2. No
 * field is required, so an object without that name gives Suggested(recommendedPaymentMethods =
 * null).
 */
package app.graphql.adapter3

import app.graphql.members.*
import app.graphql.operations.GetSuggestedPaymentMethodsByCountryQuery
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter

object RecommendedPaymentMethodsAdapter :
    Adapter<GetSuggestedPaymentMethodsByCountryQuery.Suggested> {
    val RESPONSE_NAMES: List<String> = listOf(
        "recommendedPaymentMethods"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetSuggestedPaymentMethodsByCountryQuery.Suggested {
        // Both the list and each element are nullable in this type, matching the two
        // Adapters.nullable wrappers in fromJson and toJson; the inner wrapper is the one that
        // lets individual entries be null.
        var recommendedPaymentMethods: List<GetSuggestedPaymentMethodsByCountryQuery.RecommendedPaymentMethod?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> recommendedPaymentMethods =
                    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(PaymentMethodAdapter2,
                            true)))).fromJson(reader, customScalarAdapters)

                else -> return GetSuggestedPaymentMethodsByCountryQuery.Suggested(
                    recommendedPaymentMethods = recommendedPaymentMethods
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetSuggestedPaymentMethodsByCountryQuery.Suggested
    ) {
        writer.name("recommendedPaymentMethods")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(PaymentMethodAdapter2,
                true)))).toJson(writer, customScalarAdapters,
            value.recommendedPaymentMethods)
    }
}
