package app.security.crypto;

import flow.Flow;

/**
 * Two void commands, plus a Flow that exposes the status.
 */
public interface BiometricPromptCheckDataSource {
    void lock();

    Flow getStatus();

    void unlock();
}
