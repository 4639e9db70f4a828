/*
 * Converts each permissions query response into a Resource and stores it in the view model's
 * dataPermissions, replacing whatever the loading or error handlers set.
 */
package com.torrerix.android.presentation.viewmodel.auth

import com.torrerix.android.data.model.Resource
import com.torrerix.android.util.error.ErrorMapper
import com.apollographql.apollo3.api.ApolloResponse as q
import app.graphql.operations.HasPermissionsQuery as PermissionsQuery
import kotlinx.coroutines.flow.FlowCollector

internal class PermissionsCollector(private val model: PaymentMethodsViewModel) :
    FlowCollector<q<PermissionsQuery.Data>> {
    override suspend fun emit(value: q<PermissionsQuery.Data>) {
        // When value.hasErrors is true, the error still carries value.data, so partial data is kept.
        val resource = if (value.hasErrors) {
            Resource.Error(ErrorMapper.mapApiError(value.errors), value.data)
        } else {
            Resource.Success(value.data)
        }
        // Each response overwrites the previous value; nothing is merged across emissions.
        model.dataPermissions.value = resource
    }
}
