/*
 * Records a thrown failure from the conversion request as Resource.Error in dataConversion, with
 * the throwable mapped through ErrorMapper.
 */
package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.data.model.Resource
import com.torrerix.android.util.error.ErrorMapper

class ConversionErrorHandler(private val model: PaymentMethodsViewModel){
    suspend fun handle(throwable: Throwable) {
        model.dataConversion.setValue(Resource.Error(ErrorMapper.fromThrowable(throwable)))
    }
}
