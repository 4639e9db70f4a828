package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.common.state.Resource

class AccountInfoLoader(private val model: PaymentMethodsViewModel) {
    suspend fun load() {
        // Publishes a Loading state on dataAccountInfo before the account info request runs.
        model.dataAccountInfo.o(Resource.Loading())
    }
}
