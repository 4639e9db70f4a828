package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.core.state.Resource
import com.torrerix.android.util.errors.ErrorMapper

internal class RecentPaymentMethodsErrorHandler(private val model: PaymentMethodsViewModel) {
    fun handle(cause: Throwable) {
        // A thrown failure replaces any earlier recent result with an error that has no data.
        model.dataRecent.value = Resource.Error(ErrorMapper.mapThrowable(cause))
    }
}
