/*
 * Suspending call that sets the account to active or inactive and yields a LogoutResponse.
 */
package com.torrerix.android.domain.usecases.account;

import app.auth.model.LogoutResponse;

import kotlin.coroutines.Continuation;

public interface SetAccountStatusUseCase {

    Object invoke(boolean isActive, Continuation<? super LogoutResponse> continuation);
}
