/*
 * Exposes one static check whose result is the constant true.
 */
package app.util4;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
