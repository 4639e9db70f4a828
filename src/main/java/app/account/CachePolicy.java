/*
 * A constant-on flag: isEnabled always returns true, whatever the caller's state.
 */
package app.account;

public abstract class CachePolicy {
    public static boolean isEnabled() {
        return true;
    }
}
