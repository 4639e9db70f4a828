/*
 * Flag holder whose isEnabled always returns true.
 */
package featureflags2;

public abstract class FeatureFlags2 {

    public static boolean isEnabled() {
        return true;
    }
}
