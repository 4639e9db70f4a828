/*
 * Exposes one static check, isAvailable, which always returns true.
 */
package app.flags4;

public abstract class Available {
    public static boolean isAvailable() {
        return true;
    }
}
