/*
 * Enabled flag whose static accessor returns true on every call.
 */
package app.operation.details2;

public abstract class FlagDefaults {
    public static boolean isEnabled() {
        return true;
    }
}
