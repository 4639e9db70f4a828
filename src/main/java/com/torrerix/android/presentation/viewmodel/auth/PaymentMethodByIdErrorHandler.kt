/*
 * Records a thrown failure from the payment-method-category request as Resource.Error in
 * dataPaymentMethodById, with the throwable mapped through ErrorMapper.
 */
package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.data.model.Resource
import com.torrerix.android.util.error.ErrorMapper

class PaymentMethodByIdErrorHandler(private val model: PaymentMethodsViewModel) {

    suspend fun handle(throwable: Throwable) {
        model.dataPaymentMethodById.setValue(Resource.Error(ErrorMapper.fromThrowable(throwable)))
    }
}
