/*
 * Puts dataPaymentMethodById into Resource.Loading, replacing whatever value it held before.
 */
package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.data.model.Resource

class PaymentMethodByIdLoader(private val model: PaymentMethodsViewModel) {
    suspend fun load() {
        model.dataPaymentMethodById.setValue(Resource.Loading())
    }
}
