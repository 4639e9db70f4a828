package app.repository.impl;

import kotlinx.coroutines.flow.Flow;

public interface VerificationCodeRepository {

    /**
     * Returns a Flow carrying the verification code.
     */
    Flow getVerificationCode();
}
