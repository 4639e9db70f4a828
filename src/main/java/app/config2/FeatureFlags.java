/*
 * isEnabled is static, takes no input and always returns true.
 */
package app.config2;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
