/*
 * isEnabled returns true unconditionally, so any code gated on it runs.
 */
package app.flags5;

public abstract class FeatureFlagOne {
    public static boolean isEnabled() {
        return true;
    }
}
