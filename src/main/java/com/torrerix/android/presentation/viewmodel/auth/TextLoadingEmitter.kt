/*
 * Sets the view model's dataByText to a new Loading state, which a later write by
 * TextFlowCollector or TextErrorHandler to the same field overwrites.
 */
package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.data.model.Resource
import com.apollographql.apollo3.api.ApolloResponse as q
import app.graphql.operations.CategoriesQuery as PaymentMethodsByTextQuery
import kotlinx.coroutines.flow.FlowCollector

internal class TextLoadingEmitter(private val model: PaymentMethodsViewModel) {
    suspend operator fun invoke(collector: FlowCollector<q<PaymentMethodsByTextQuery.CategoriesData>>) {
        model.dataByText.value = Resource.Loading()
    }
}
