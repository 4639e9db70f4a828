package app.scope;

import vn.G_2;
import vn.a0_2;

/**
 * Holds one scope created when the class loads and shared by every caller.
 */
public abstract class AppScopeHolder {

    private static final G_2 scope;

    static {
        scope = a0_2.b();
    }

    /**
     * Calling this forces the class, and so the scope, to initialize.
     */
    public static final void noOp() {
        // No operation
    }

    public static final G_2 getScope() {
        return scope;
    }
}
