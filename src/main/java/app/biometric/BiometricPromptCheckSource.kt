package app.biometric

import app.security.crypto.BiometricPromptCheckDataSource
import kotlinx.coroutines.flow.Flow

/** Emits true while the check is due: the status of the data source (locked). */
@Suppress("UNCHECKED_CAST")
internal fun BiometricPromptCheckDataSource.isPromptRequired(): Flow<Boolean> = status as Flow<Boolean>

/** The check was made: unlocks the data source until the next return from the background. */
internal fun BiometricPromptCheckDataSource.resetPromptRequired() = unlock()
