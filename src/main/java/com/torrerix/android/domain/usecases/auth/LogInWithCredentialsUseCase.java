/*
 * Logs in with a method plus an email and password, emitting LoginResponse values through a Flow,
 * unlike SocialLogInUseCase, which takes only the method.
 */
package com.torrerix.android.domain.usecases.auth;

import com.torrerix.android.domain.models.auth.LogInMethod;

import com.torrerix.android.domain.models.auth.LoginResponse;
import kotlinx.coroutines.flow.Flow;

public interface LogInWithCredentialsUseCase {
    Flow<LoginResponse> invoke(LogInMethod logInMethod, String email, String password);
}
