/*
 * isEnabled unconditionally returns true; it reads no flag state.
 */
package app.ui.home;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
