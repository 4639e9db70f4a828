/*
 * No-argument suspending action whose only parameter is the caller's raw Continuation.
 */
package app.home3;

import kotlin.coroutines.Continuation;

public interface SuspendAction { Object invoke(Continuation continuation); }
