/*
 * Filters a recent payment-methods response and publishes the result on dataRecent as a pair: the
 * kept ids and their fragments. Each kept entry adds to both lists at once, so they stay equal in
 * length and index-aligned.
 */
package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.data.model.Resource
import com.torrerix.android.util.StringChecks
import com.torrerix.android.util.error.ErrorMapper
import com.apollographql.apollo3.api.ApolloResponse as q
import app.graphql.adapter.PaymentMethod as PaymentMethodFields
import app.graphql.operations.GetRecentPaymentMethodsQuery as RecentPaymentMethodsQuery
import kotlinx.coroutines.flow.FlowCollector

// Keeps methods with an id whose version list is empty or whose first version is enabled.
internal class RecentPaymentMethodsCollector(private val model: PaymentMethodsViewModel) :
    FlowCollector<q<RecentPaymentMethodsQuery.Data>> {
    override suspend fun emit(value: q<RecentPaymentMethodsQuery.Data>) {
        val resource: Resource<Pair<List<String>, List<PaymentMethodFields>>> =
            if (value.hasErrors) {
                // This error case drops value.data entirely, so no partial list reaches observers.
                Resource.Error(ErrorMapper.mapApiError(value.errors))
            } else {
                val ids = mutableListOf<String>();
                val fragments = mutableListOf<PaymentMethodFields>();
                // If data, suggested or the list is null, the loop does nothing and an empty
                // Success is published.
                value.data?.suggested?.recommendedPaymentMethods?.forEach { method ->
                    val frags = method?.paymentMethod ?: return@forEach;
                    val versions = frags.versions;
                    // A null versions list also skips the entry, since the safe calls make both
                    // tests true; versions [disabled, enabled] is skipped, [] is kept.
                    if (!StringChecks.isPresent(frags.id) || (versions?.isEmpty() != true &&
                            versions?.firstOrNull()?.enabled != true)
                    ) {
                        return@forEach;
                    }
                    ids.add(frags.id);
                    fragments.add(frags);
                }
                Resource.Success(Pair(ids, fragments.toList()));
            };
        model.dataRecent.value = resource
    }
}
