/*
 * Exposes one static check, isSupported, which always returns true.
 */
package app.flags4;

public abstract class Supported {
    public static boolean isSupported() {
        return true;
    }
}
