/*
 * Turns a throwable from the by-depth query flow into an error state on the view model's
 * dataByDepth, using ErrorMapper.fromThrowable, so observers of that field receive the failure in
 * place of the previous value.
 */
package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.data.model.Resource
import com.torrerix.android.util.error.ErrorMapper
import com.apollographql.apollo3.api.ApolloResponse as q
import app.graphql.operations.SearchPaymentMethodCategoryByDepthQuery as PaymentMethodsByDepthQuery
import kotlinx.coroutines.flow.FlowCollector

internal class DepthErrorHandler(private val model: PaymentMethodsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<q<PaymentMethodsByDepthQuery.Data>>, t: Throwable) {
        model.dataByDepth.value = Resource.Error(ErrorMapper.fromThrowable(t))
    }
}
