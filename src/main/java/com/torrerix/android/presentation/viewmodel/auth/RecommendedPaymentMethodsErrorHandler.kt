/*
 * Publishes a thrown failure of the suggested payment-methods request on dataRecommended as an
 * error Resource carrying no data.
 */
package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.data.model.Resource
import com.torrerix.android.util.error.ErrorMapper

internal class RecommendedPaymentMethodsErrorHandler(private val model: PaymentMethodsViewModel) {
    fun handle(cause: Throwable) {
        model.dataRecommended.value = Resource.Error(ErrorMapper.mapThrowable(cause))
    }
}
