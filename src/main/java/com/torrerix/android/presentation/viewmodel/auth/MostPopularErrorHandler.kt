/*
 * Records a thrown failure from the suggested-methods request as Resource.Error in
 * dataMostPopular, with the throwable mapped through ErrorMapper.
 */
package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.data.model.Resource
import com.torrerix.android.util.error.ErrorMapper

class MostPopularErrorHandler(private val model: PaymentMethodsViewModel) {
    suspend fun handle(throwable: Throwable) {
        model.dataMostPopular.setValue(Resource.Error(ErrorMapper.fromThrowable(throwable)))
    }
}
