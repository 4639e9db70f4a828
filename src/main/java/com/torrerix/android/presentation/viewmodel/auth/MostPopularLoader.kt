/*
 * Puts dataMostPopular into Resource.Loading, replacing whatever value it held before.
 */
package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.data.model.Resource

class MostPopularLoader(private val model: PaymentMethodsViewModel) {
    suspend fun load() {
        model.dataMostPopular.setValue(Resource.Loading())
    }
}
