/*
 * Suspending update that takes account preferences and resumes with an AccountPreferences value.
 */
package com.torrerix.android.domain.usecases.account;

import app.preferences.AccountPreferences;

import kotlin.coroutines.Continuation;

public interface UpdateAccountUseCase {
    Object invoke(AccountPreferences accountPreferences, Continuation<? super AccountPreferences> continuation);
}
