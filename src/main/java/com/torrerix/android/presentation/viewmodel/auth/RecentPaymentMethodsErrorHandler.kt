/*
 * Publishes a thrown failure of the recent payment-methods request on dataRecent as an error
 * Resource carrying no data.
 */
package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.data.model.Resource
import com.torrerix.android.util.error.ErrorMapper

internal class RecentPaymentMethodsErrorHandler(private val model: PaymentMethodsViewModel) {
    fun handle(cause: Throwable) {
        model.dataRecent.value = Resource.Error(ErrorMapper.mapThrowable(cause))
    }
}
