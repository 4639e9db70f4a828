/*
 * Turns a throwable from the by-text categories query flow into an error state on the view model's
 * dataByText via ErrorMapper.fromThrowable, replacing whatever value observers last received.
 */
package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.data.model.Resource
import com.torrerix.android.util.error.ErrorMapper
import com.apollographql.apollo3.api.ApolloResponse as q
import app.graphql.operations.CategoriesQuery as PaymentMethodsByTextQuery
import kotlinx.coroutines.flow.FlowCollector

internal class TextErrorHandler(private val model: PaymentMethodsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<q<PaymentMethodsByTextQuery.CategoriesData>>, t: Throwable) {
        model.dataByText.value = Resource.Error(ErrorMapper.fromThrowable(t))
    }
}
