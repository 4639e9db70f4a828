package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.core.state.Resource
import com.torrerix.android.util.errors.ErrorMapper
import f.b.a.h.q
import graphql.generated.operation.PermissionsQuery
import kotlinx.coroutines.flow.FlowCollector

internal class PermissionsCollector(private val model: PaymentMethodsViewModel) :
    FlowCollector<q<PermissionsQuery.Data>> {
    override suspend fun emit(value: q<PermissionsQuery.Data>) {
        // When value.e() is true, the error still carries value.b(), so partial data is kept.
        val resource = if (value.e()) {
            Resource.Error(ErrorMapper.mapError(value.c()), value.b())
        } else {
            Resource.Success(value.b())
        }
        model.dataPermissions.value = resource
    }
}
