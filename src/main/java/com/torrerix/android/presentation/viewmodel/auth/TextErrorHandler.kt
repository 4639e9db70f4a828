package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.data.model.Resource
import com.torrerix.android.util.error.ErrorMapper
import f.b.a.h.q
import graphql.generated.query.PaymentMethodsByTextQuery
import kotlinx.coroutines.flow.FlowCollector

private class TextErrorHandler(private val model: PaymentMethodsViewModel) {
    /**
     * Any failure of the by-text flow replaces the current value with an error; the collector
     * argument is never used.
     */
    suspend operator fun invoke(collector: FlowCollector<q<PaymentMethodsByTextQuery.Data>>, t: Throwable) {
        model.dataByText.value = Resource.Error(ErrorMapper.fromThrowable(t))
    }
}
