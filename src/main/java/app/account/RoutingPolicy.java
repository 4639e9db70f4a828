/*
 * isEnabled returns true unconditionally; there is no field or setting behind it.
 */
package app.account;

public abstract class RoutingPolicy {
    public static boolean isEnabled() {
        return true;
    }
}
