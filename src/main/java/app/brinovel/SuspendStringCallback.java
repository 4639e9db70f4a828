/*
 * Same shape as SuspendStringAction: a String plus a Continuation, returning Object.
 */
package app.brinovel;

import kotlin.coroutines.Continuation;

public interface SuspendStringCallback {
    Object invoke(String str, Continuation continuation);
}
