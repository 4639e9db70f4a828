package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.core.state.Resource
import com.torrerix.android.util.StringChecks
import com.torrerix.android.util.errors.ErrorMapper
import f.b.a.h.q
import graphql.generated.fragment.PaymentMethodFields
import graphql.generated.operation.RecentPaymentMethodsQuery
import kotlinx.coroutines.flow.FlowCollector

// Keeps methods with an id whose version list is empty or whose first version is enabled.
internal class RecentPaymentMethodsCollector(private val model: PaymentMethodsViewModel) :
    FlowCollector<q<RecentPaymentMethodsQuery.Data>> {
    override suspend fun emit(value: q<RecentPaymentMethodsQuery.Data>) {
        val resource: Resource<Pair<List<String>, List<PaymentMethodFields>>> =
            if (value.e()) {
                // This error case drops value.b() entirely, so no partial list reaches observers.
                Resource.Error(ErrorMapper.mapError(value.c()))
            } else {
                val ids = mutableListOf<String>();
                val fragments = mutableListOf<PaymentMethodFields>();
                // A missing list at any level gives an empty success, not an error.
                value.b()?.suggested?.recommendedPaymentMethods?.forEach { method ->
                    val frags = method?.fragments?.paymentMethod ?: return@forEach;
                    val versions = frags.versions;
                    // A null versions list is dropped: isEmpty() and firstOrNull() both yield
                    // null, and neither equals true.
                    if (!StringChecks.isPresent(frags.id) || (versions?.isEmpty() != true &&
                            versions?.firstOrNull()?.enabled != true)
                    ) {
                        return@forEach;
                    }
                    // ids and fragments are appended together so index i in each refers to the
                    // same method.
                    ids.add(frags.id);
                    fragments.add(frags);
                }
                Resource.Success(Pair(ids, fragments.toList()));
            };
        model.dataRecent.value = resource
    }
}
