/*
 * Publishes a thrown failure of the permissions request on dataPermissions as an error Resource
 * carrying no data.
 */
package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.data.model.Resource
import com.torrerix.android.util.error.ErrorMapper

internal class PermissionsErrorHandler(private val model: PaymentMethodsViewModel) {
    fun handle(cause: Throwable) {
        model.dataPermissions.value = Resource.Error(ErrorMapper.mapThrowable(cause))
    }
}
