/*
 * Suspend-shaped request callback taking a path, a query list and a token, resumed through the
 * Continuation.
 */
package app.callbacks;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ListRequest {
    Object execute(String path, List query, String token, Continuation continuation);
}
