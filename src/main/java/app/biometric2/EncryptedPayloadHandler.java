package app.biometric2;

import ln.a_2;
import ln.l_2;

/**
 * Callbacks are passed in so the caller gets each prompt outcome.
 */
public interface EncryptedPayloadHandler {
    void processEncryptedPayload(
            byte[] payload,
            a_2 onPromptShown,
            l_2 onSuccess,
            l_2 onError,
            a_2 onCancelled,
            a_2 onMaxAttemptsReached
    );
}
