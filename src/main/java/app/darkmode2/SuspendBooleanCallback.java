/*
 * Suspending callback that takes a boolean and resumes through the caller's Continuation.
 */
package app.darkmode2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface SuspendBooleanCallback { Object invoke(boolean value, Continuation<? super Unit> continuation); }
