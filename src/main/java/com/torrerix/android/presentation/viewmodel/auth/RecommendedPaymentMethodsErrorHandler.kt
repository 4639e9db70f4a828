package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.core.state.Resource
import com.torrerix.android.util.errors.ErrorMapper

internal class RecommendedPaymentMethodsErrorHandler(private val model: PaymentMethodsViewModel) {
    fun handle(cause: Throwable) {
        // A thrown failure replaces any earlier recommended result with an error that has no data.
        model.dataRecommended.value = Resource.Error(ErrorMapper.mapThrowable(cause))
    }
}
