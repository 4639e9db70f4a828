/*
 * Exposes one static check, isReady, which always returns true.
 */
package app.flags4;

public abstract class Ready {
    public static boolean isReady() {
        return true;
    }
}
