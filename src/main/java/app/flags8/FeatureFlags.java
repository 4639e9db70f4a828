/*
 * Reports a feature flag: isEnabled takes no input and returns true.
 */
package app.flags8;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
