/*
 * isEnabled unconditionally returns true; it reads no flag state.
 */
package app.flags;

public abstract class FeatureFlagChecker {
    public static boolean isEnabled() {
        return true;
    }
}
