/*
 * Turns each payment-method-category response from a flow into a Resource in
 * dataPaymentMethodById: a response with errors becomes Resource.Error via ErrorMapper, otherwise
 * Resource.Success wrapping the data, which may be null.
 */
package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.data.model.Resource
import com.torrerix.android.util.error.ErrorMapper
import app.graphql.operations.GetPaymentMethodCategoryByIdQuery as PaymentMethodByIdQuery
import com.apollographql.apollo3.api.ApolloResponse as ApiResult
import kotlinx.coroutines.flow.FlowCollector

class PaymentMethodByIdCollector(private val model: PaymentMethodsViewModel) : FlowCollector<ApiResult<PaymentMethodByIdQuery.Data>> {
    override suspend fun emit(value: ApiResult<PaymentMethodByIdQuery.Data>) {

        model.dataPaymentMethodById.setValue(
            if (value.hasErrors) {
                // Unlike the other collectors in this package, any partial data returned with the
                // errors is kept as the second argument of Resource.Error.
                Resource.Error(ErrorMapper.fromErrors(value.errors), value.data)
            } else {
                Resource.Success(value.data)
            }
        )
    }
}
