package app.security.crypto

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * In-memory [BiometricPromptCheckDataSource]: the status is true while the prompt check is locked
 * (the user must confirm with biometrics or PIN again) and false once it is unlocked.
 */
class BiometricPromptCheckStatus : BiometricPromptCheckDataSource {
    private val locked = MutableStateFlow(false)

    override fun lock() {
        locked.value = true
    }

    override fun unlock() {
        locked.value = false
    }

    override fun getStatus(): Flow<Boolean> = locked.asStateFlow()
}
