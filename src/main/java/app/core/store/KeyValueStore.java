/*
 * Store contract whose put follows the Kotlin suspend convention, with a trailing Continuation and
 * an Object result, plus an enabled switch.
 */
package app.core.store;

import kotlin.coroutines.Continuation;

public interface KeyValueStore {

    Object put(String type, String namespace, Object value, Continuation cb);

    boolean isEnabled();

    void setEnabled(boolean enabled);
}
