/*
 * Exposes one static check, isEnabled, which always returns true.
 */
package app.flags4;

public abstract class Enabled {
    public static boolean isEnabled() {
        return true;
    }
}
