/*
 * Puts dataConversion into Resource.Loading, replacing whatever value it held before.
 */
package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.data.model.Resource

class ConversionLoader(private val model: PaymentMethodsViewModel) {
    suspend fun load() {
        model.dataConversion.setValue(Resource.Loading())
    }
}
