/*
 * Requests a password reset for an email, emitting Boolean outcomes.
 */
package com.torrerix.android.domain.usecases.auth;

import kotlinx.coroutines.flow.Flow;

public interface SendPasswordResetUseCase {

    Flow<Boolean> invoke(String email);
}
