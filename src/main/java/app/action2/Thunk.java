/*
 * Produces a Flow lazily from a no-argument invoke call.
 */
package app.action2;

import kotlinx.coroutines.flow.Flow;

public interface Thunk {
    Flow invoke();
}
