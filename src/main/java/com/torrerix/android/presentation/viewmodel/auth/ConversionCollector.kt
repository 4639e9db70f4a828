/*
 * Turns each currency-conversion response from a flow into a Resource in dataConversion: a
 * response with errors becomes Resource.Error via ErrorMapper, otherwise Resource.Success wrapping
 * the data, which may be null.
 */
package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.data.model.Resource
import com.torrerix.android.util.error.ErrorMapper
import app.graphql.operations.RatesCurrencyWithFeeQuery as ConversionResponse
import com.apollographql.apollo3.api.ApolloResponse as ApiResult
import kotlinx.coroutines.flow.FlowCollector

class ConversionCollector(private val model: PaymentMethodsViewModel) : FlowCollector<ApiResult<ConversionResponse.Data>> {
    override suspend fun emit(value: ApiResult<ConversionResponse.Data>) {

        model.dataConversion.setValue(
            if (value.hasErrors) {
                // Any data sent alongside the errors is dropped here; only the mapped errors reach
                // the view model.
                Resource.Error(ErrorMapper.fromErrors(value.errors))
            } else {
                Resource.Success(value.data)
            }
        )
    }
}
