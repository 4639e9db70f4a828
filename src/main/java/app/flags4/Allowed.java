/*
 * Exposes one static check, isAllowed, which always returns true.
 */
package app.flags4;

public abstract class Allowed {
    public static boolean isAllowed() {
        return true;
    }
}
