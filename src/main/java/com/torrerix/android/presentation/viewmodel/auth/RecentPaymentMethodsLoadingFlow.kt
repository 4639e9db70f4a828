/*
 * Marks the recent payment-methods state as in progress by storing a new Loading Resource.
 */
package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.data.model.Resource

internal class RecentPaymentMethodsLoadingFlow(private val model: PaymentMethodsViewModel) {
    fun load() {
        model.dataRecent.value = Resource.Loading()
    }
}
