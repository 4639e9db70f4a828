/*
 * Marks the permissions state as in progress by storing a new Loading Resource.
 */
package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.data.model.Resource

internal class PermissionsLoadingFlow(private val model: PaymentMethodsViewModel) {
    fun load() {
        model.dataPermissions.value = Resource.Loading()
    }
}
