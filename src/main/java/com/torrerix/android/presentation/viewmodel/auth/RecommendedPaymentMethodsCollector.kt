/*
 * Filters a suggested-by-country payment-methods response and publishes the result on
 * dataRecommended as a pair of kept ids and their fragments. Ids and fragments are appended
 * together, so index i of one list matches index i of the other.
 */
package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.data.model.Resource
import com.torrerix.android.util.StringChecks
import com.torrerix.android.util.error.ErrorMapper
import com.apollographql.apollo3.api.ApolloResponse as q
import app.graphql.adapter.PaymentMethod as PaymentMethodFields
import app.graphql.operations.GetSuggestedPaymentMethodsByCountryQuery as RecommendedPaymentMethodsQuery
import kotlinx.coroutines.flow.FlowCollector

// Keeps methods with an id whose version list is empty or whose first version is enabled.
internal class RecommendedPaymentMethodsCollector(private val model: PaymentMethodsViewModel) :
    FlowCollector<q<RecommendedPaymentMethodsQuery.Data>> {
    override suspend fun emit(value: q<RecommendedPaymentMethodsQuery.Data>) {
        val resource: Resource<Pair<List<String>, List<PaymentMethodFields>>> =
            if (value.hasErrors) {
                // This error case drops value.data, so no partial list reaches observers.
                Resource.Error(ErrorMapper.mapApiError(value.errors))
            } else {
                var ids = mutableListOf<String>();
                var fragments = mutableListOf<PaymentMethodFields>();
                value.data?.suggested?.recommendedPaymentMethods?.forEach { method ->
                    val frags = method?.paymentMethod ?: return@forEach;
                    val versions = frags.versions;
                    // Example: versions null or [disabled] skips the entry, [] or [enabled,
                    // disabled] keeps it, provided the id passes StringChecks.isPresent.
                    if (!StringChecks.isPresent(frags.id) || (versions?.isEmpty() != true &&
                            versions?.firstOrNull()?.enabled != true)
                    ) {
                        return@forEach;
                    }
                    ids.add(frags.id);
                    fragments.add(frags);
                }
                // Only the fragment list is copied by toList; ids is handed over as the mutable
                // list.
                Resource.Success(Pair(ids, fragments.toList()));
            };
        model.dataRecommended.value = resource
    }
}
