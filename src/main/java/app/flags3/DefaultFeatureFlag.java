/*
 * Its isEnabled also returns true unconditionally, the same result as AlwaysEnabledFlag.
 */
package app.flags3;

public abstract class DefaultFeatureFlag {
    public static boolean isEnabled() {
        return true;
    }
}
