/*
 * isEnabled is static, takes no input and always returns true.
 */
package app.features;

public abstract class FeatureGateC {
    public static boolean isEnabled() {
        return true;
    }
}
