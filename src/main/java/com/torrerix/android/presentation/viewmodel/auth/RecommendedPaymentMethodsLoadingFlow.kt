/*
 * Marks the suggested payment-methods state as in progress by storing a new Loading Resource.
 */
package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.data.model.Resource

internal class RecommendedPaymentMethodsLoadingFlow(private val model: PaymentMethodsViewModel) {
    fun load() {
        model.dataRecommended.value = Resource.Loading();
    }
}
