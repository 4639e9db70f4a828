/*
 * Turns each account-info GraphQL response from a flow into a Resource in the view model's
 * dataAccountInfo: a response with errors becomes Resource.Error via ErrorMapper, otherwise
 * Resource.Success wrapping the data, which may be null.
 */
package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.data.model.Resource
import com.torrerix.android.util.error.ErrorMapper
import graphql.generated.query.AccountInfoQuery
import com.apollographql.apollo3.api.ApolloResponse as ApiResult
import kotlinx.coroutines.flow.FlowCollector

class AccountInfoCollector(private val model: PaymentMethodsViewModel) : FlowCollector<ApiResult<AccountInfoQuery.AccountData>> {
    override suspend fun emit(value: ApiResult<AccountInfoQuery.AccountData>) {

        model.dataAccountInfo.setValue(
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
