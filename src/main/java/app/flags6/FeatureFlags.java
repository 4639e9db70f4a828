/*
 * Reports a feature flag that is always enabled, for every caller.
 */
package app.flags6;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
