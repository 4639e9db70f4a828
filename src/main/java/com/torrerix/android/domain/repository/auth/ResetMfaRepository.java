/*
 * Completes an MFA reset for a login method using the MFA code and token, and streams the
 * LoginResponse.
 */
package com.torrerix.android.domain.repository.auth;

import com.torrerix.android.domain.models.auth.LogInMethod;

import com.torrerix.android.domain.models.auth.LoginResponse;
import kotlinx.coroutines.flow.Flow;

public interface ResetMfaRepository {

    Flow<LoginResponse> resetMfa(LogInMethod logInMethod, String mfaCode, String mfaToken);
}
