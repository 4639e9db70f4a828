/*
 * Puts dataAccountInfo into Resource.Loading, replacing whatever value it held before.
 */
package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.data.model.Resource

class AccountInfoLoader(private val model: PaymentMethodsViewModel) {
    suspend fun load() {
        model.dataAccountInfo.setValue(Resource.Loading())
    }
}
