/*
 * Records a thrown failure from the account-info request as Resource.Error in dataAccountInfo,
 * with the throwable mapped through ErrorMapper.
 */
package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.data.model.Resource
import com.torrerix.android.util.error.ErrorMapper

class AccountInfoErrorHandler(private val model: PaymentMethodsViewModel) {
    suspend fun handle(throwable: Throwable) {
        model.dataAccountInfo.setValue(Resource.Error(ErrorMapper.fromThrowable(throwable)))
    }
}
