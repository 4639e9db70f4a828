/*
 * Declares a suspend-style handler that takes a session result carrying a primary and a secondary
 * value.
 */
package app.session2;

import k3.h_2;

import kotlin.coroutines.Continuation;

import l3.i_2;

public interface SessionHandler {
    Object execute(SessionResult sessionResult, Continuation continuation);

    public interface SessionResult {
        i_2 getPrimary();
        h_2 getSecondary();
    }
}
