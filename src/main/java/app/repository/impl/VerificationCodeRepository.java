package app.repository.impl;

import yn.Flow;

public interface VerificationCodeRepository {

    /**
     * Returns a Flow carrying the verification code.
     */
    Flow getVerificationCode();
}
