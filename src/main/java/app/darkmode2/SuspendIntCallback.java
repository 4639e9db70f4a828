/*
 * Suspending callback that takes an int and resumes through the caller's Continuation.
 */
package app.darkmode2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface SuspendIntCallback { Object invoke(int value, Continuation<? super Unit> continuation); }
