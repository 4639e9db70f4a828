/*
 * Puts the view model's dataByDepth state into Resource.Loading, replacing whatever value it held
 * before.
 */
package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.data.model.Resource

class PaymentMethodsByDepthLoader(private val model: PaymentMethodsViewModel) {
    suspend fun load() {
        model.dataByDepth.setValue(Resource.Loading())
    }
}
