package com.torrerix.android.domain.repository.auth;

import com.torrerix.android.domain.models.auth.LogInMethod;

import kotlinx.coroutines.flow.Flow;

public interface EmailLogInRepository {
    /**
     * Accepts only the Email variant of LogInMethod.
     */
    Flow logInWithEmail(LogInMethod.Email logInMethod);
}
