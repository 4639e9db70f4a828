/*
 * Declares a Boolean Flow check plus a reset call that takes no arguments.
 */
package app.biometric;

import kotlinx.coroutines.flow.Flow;

public interface BiometricPromptCheck {
    Flow<Boolean> invoke();

    void reset();
}
