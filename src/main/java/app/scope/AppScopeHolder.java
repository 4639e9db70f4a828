/*
 * Holds the shared IO coroutine dispatcher, read once during class initialization; getScope
 * returns that same dispatcher on every call.
 */
package app.scope;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class AppScopeHolder {

    private static final CoroutineDispatcher scope;

    static {
        scope = Dispatchers.getIO();
    }

    public static final void noOp() {
        // No operation
    }

    public static final CoroutineDispatcher getScope() {
        return scope;
    }
}
