/*
 * Suspend-style callback that is told whether the wait timed out.
 */
package app.callback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Callback {
    Object handle(boolean timedOut, Continuation<? super Unit> continuation);
}
