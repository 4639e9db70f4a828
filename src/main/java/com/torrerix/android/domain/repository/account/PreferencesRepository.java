package com.torrerix.android.domain.repository.account;

import app.preferences.AccountPreferences;

import kotlin.coroutines.Continuation;

public interface PreferencesRepository {

    /**
     * Updates the user's preferences.
     *
     * @param preferences The new preferences to be applied.
     * @param continuation The continuation object used for coroutine execution.
     * @return The result of the preferences update operation.
     */
    Object updatePreferences(
            AccountPreferences preferences,
            Continuation<? super AccountPreferences> continuation
    );
}
