/*
 * Holds one static scheduler toggle whose getter always returns true.
 */
package app.gate;

public abstract class FeatureToggles {
    public static boolean getSafeSchedulerEnabled() {
        return true;
    }
}
