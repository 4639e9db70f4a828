/*
 * Returns the given value when enabled, otherwise null.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

class ValueIfEnabled {
    suspend fun selectValue(value: String?, enabled: Boolean): String? {
        return if (!enabled) null else value
    }
}
