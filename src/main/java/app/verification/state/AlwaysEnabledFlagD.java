/*
 * Offers a static isEnabled check that returns true on every call and holds no state.
 */
package app.verification.state;

public abstract class AlwaysEnabledFlagD {
    public static boolean isEnabled() {
        return true;
    }
}
