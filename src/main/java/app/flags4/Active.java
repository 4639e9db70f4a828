/*
 * Exposes one static check, isActive, which always returns true.
 */
package app.flags4;

public abstract class Active {
    public static boolean isActive() {
        return true;
    }
}
