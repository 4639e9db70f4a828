/*
 * Contract that exposes a status Flow plus lock and unlock actions.
 */
package app.security.crypto;

import kotlinx.coroutines.flow.Flow;

public interface BiometricPromptCheckDataSource {
    void lock();

    Flow getStatus();

    void unlock();
}
