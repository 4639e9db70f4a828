/*
 * Suspend-shaped request callback taking a path, an optional body and a parameter list.
 * DefaultImpls provides a static helper that substitutes defaults for omitted arguments before
 * calling execute on the given instance.
 */
package app.callbacks;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

public interface Requester {

    Object execute(String path, String body, List parameters, Continuation continuation);

    abstract class DefaultImpls {
        // Fills in the default arguments selected by the bit mask
        public static Object execute$default(Requester requester, String path, String body, List parameters, Continuation continuation, int mask, Object handler) {
            // A non-null handler is rejected outright, so this helper only serves direct calls.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            // Bit 2 replaces body with null and bit 4 replaces parameters with an empty list; for
            // example, mask 6 replaces both, and mask 0 passes everything unchanged.
            return requester.execute(path, (mask & 2) != 0 ? null : body, (mask & 4) != 0 ? CollectionsKt.emptyList() : parameters, continuation);
        }
    }
}
