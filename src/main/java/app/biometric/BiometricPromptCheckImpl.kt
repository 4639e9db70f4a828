/*
 * Delegates to the data source: invoke streams its prompt-required flag, and reset calls
 * resetPromptRequired.
 */
package app.biometric

import biometricprompt.BiometricPromptCheckDataSource
import kotlinx.coroutines.flow.Flow

class BiometricPromptCheckImpl(
    private val biometricPromptCheckRequiredDataSource: BiometricPromptCheckDataSource,
) : BiometricPromptCheck {
    override fun reset() {
        biometricPromptCheckRequiredDataSource.resetPromptRequired()
    }

    override fun invoke(): Flow<Boolean> {
        return biometricPromptCheckRequiredDataSource.isPromptRequired()
    }
}
