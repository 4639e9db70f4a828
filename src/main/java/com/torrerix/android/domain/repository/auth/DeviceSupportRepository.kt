/*
 * Checks whether this app build is supported by passing a fixed build code to the phone data
 * source and returning its Apollo response flow unchanged.
 */
package com.torrerix.android.domain.repository.auth

import app.auth.PhoneDataSource
import app.graphql.operations.IsAppSupportedQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow

class DeviceSupportRepository internal constructor(
    private val dataSource: PhoneDataSource,
) : BuildSupportRepository {
    // Build code that is checked for support.
    override fun checkIfSupportedBuild(): Flow<ApolloResponse<IsAppSupportedQuery.Data>> = dataSource.getPhoneDataSource("391")
}
