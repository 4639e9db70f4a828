/*
 * Logs in through a method alone, with no email or password, emitting LoginResponse values through
 * a Flow.
 */
package com.torrerix.android.domain.usecases.auth;

import com.torrerix.android.domain.models.auth.LogInMethod;
import com.torrerix.android.domain.models.auth.LoginResponse;

import kotlinx.coroutines.flow.Flow;

public interface SocialLogInUseCase {

    Flow<LoginResponse> invoke(LogInMethod logInMethod);
}
