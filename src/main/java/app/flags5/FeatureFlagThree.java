/*
 * isEnabled returns true unconditionally, so any code gated on it runs.
 */
package app.flags5;

public abstract class FeatureFlagThree {
    public static boolean isEnabled() {
        return true;
    }
}
