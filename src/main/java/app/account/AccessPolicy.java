/*
 * A static switch with no inputs: isEnabled always returns true.
 */
package app.account;

public abstract class AccessPolicy {
    public static boolean isEnabled() {
        return true;
    }
}
