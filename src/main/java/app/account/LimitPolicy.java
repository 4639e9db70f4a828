/*
 * isEnabled is hard-wired to return true, so callers never see false.
 */
package app.account;

public abstract class LimitPolicy {
    public static boolean isEnabled() {
        return true;
    }
}
