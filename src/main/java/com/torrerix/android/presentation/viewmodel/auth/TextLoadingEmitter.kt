package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.data.model.Resource
import f.b.a.h.q
import graphql.generated.query.PaymentMethodsByTextQuery
import kotlinx.coroutines.flow.FlowCollector

private class TextLoadingEmitter(private val model: PaymentMethodsViewModel) {
    /**
     * Marks the by-text result as loading before any response; the collector argument is never
     * used.
     */
    suspend operator fun invoke(collector: FlowCollector<q<PaymentMethodsByTextQuery.Data>>) {
        model.dataByText.value = Resource.Loading()
    }
}
