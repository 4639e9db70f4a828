/*
 * Returns a device id kept in shared preferences, creating and saving one when the stored value is
 * null or empty.
 */
package com.torrerix.android.domain.usecases.auth

import java.util.UUID
import preferences.SharedPreferencesContract

class DeviceIdProvider(
    private val sharedPreferencesContract: SharedPreferencesContract,
) : GetAuthTokenUseCase {
    override operator fun invoke(): String {
        val value = sharedPreferencesContract.getString("device_id")
        if (value.isNullOrEmpty()) {
            // Generate once and persist so later calls return the same id.
            val newValue = UUID.randomUUID().toString().replace("-", "")
            sharedPreferencesContract.putString("device_id", newValue)
            return newValue
        }
        return value
    }
}
