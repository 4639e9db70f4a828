package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.common.state.Resource
import com.torrerix.android.util.error.ErrorMapper
import graphql.generated.query.AccountInfoQuery
import graphql.client.api.response.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class AccountInfoCollector(private val model: PaymentMethodsViewModel) : FlowCollector<ApiResult<AccountInfoQuery.AccountData>> {
    override suspend fun emit(value: ApiResult<AccountInfoQuery.AccountData>) {

        // Each emitted result replaces the current state; an error result keeps none of its data,
        // while success passes data through even when null.
        model.dataAccountInfo.o(
            if (value.isError) {
                Resource.Error(ErrorMapper.fromError(value.error))
            } else {
                Resource.Success(value.data)
            }
        )
    }
}
