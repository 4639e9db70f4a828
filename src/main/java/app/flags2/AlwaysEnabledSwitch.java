/*
 * Offers a static check that returns true on every call.
 */
package app.flags2;

public abstract class AlwaysEnabledSwitch {
    public static boolean isEnabled() {
        return true;
    }
}
