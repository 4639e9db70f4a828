/*
 * Logs in with the email variant of LogInMethod and streams the resulting LoginResponse as a flow.
 */
package com.torrerix.android.domain.repository.auth;

import com.torrerix.android.domain.models.auth.LogInMethod;
import com.torrerix.android.domain.models.auth.LoginResponse;

import kotlinx.coroutines.flow.Flow;

public interface EmailLogInRepository {
    Flow<LoginResponse> logInWithEmail(LogInMethod.Email logInMethod);
}
