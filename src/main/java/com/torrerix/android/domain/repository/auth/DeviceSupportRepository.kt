package com.torrerix.android.domain.repository.auth

import app.auth.PhoneDataSource
import kotlinx.coroutines.flow.Flow

/**
 * Exposes the support check for the build code passed below as a Flow of String.
 */
class DeviceSupportRepository internal constructor(
    private val dataSource: PhoneDataSource,
) : BuildSupportRepository {
    // Build code that is checked for support.
    override fun checkIfSupportedBuild(): Flow<String> = dataSource.getPhoneDataSource("391")
}
