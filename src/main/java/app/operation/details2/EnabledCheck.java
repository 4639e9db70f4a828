/*
 * Availability check whose static method returns true on every call.
 */
package app.operation.details2;

public abstract class EnabledCheck {
    public static boolean isAvailable() {
        return true;
    }
}
