package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.common.state.Resource
import com.torrerix.android.util.error.ErrorMapper
import graphql.generated.query.PaymentMethodByIdQuery
import graphql.client.api.response.ApiResult
import kotlinx.coroutines.flow.FlowCollector

class PaymentMethodByIdCollector(private val model: PaymentMethodsViewModel) : FlowCollector<ApiResult<PaymentMethodByIdQuery.PaymentMethodById>> {
    override suspend fun emit(value: ApiResult<PaymentMethodByIdQuery.PaymentMethodById>) {

        model.dataPaymentMethodById.o(
            if (value.isError) {
                // Unlike the other collectors, the error state also carries whatever data came
                // back with the error.
                Resource.Error(ErrorMapper.fromError(value.error), value.data)
            } else {
                Resource.Success(value.data)
            }
        )
    }
}
