/*
 * Contract returning a flow of the user's verification code.
 */
package app.repository.impl;

import app.model.UserVerificationCode;
import kotlinx.coroutines.flow.Flow;

public interface VerificationCodeRepository {

    Flow<UserVerificationCode> getVerificationCode();
}
