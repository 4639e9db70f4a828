/*
 * Offers a static check whose answer is fixed at true.
 */
package app.flags2;

public abstract class AlwaysEnabledFlag {
    public static boolean isEnabled() {
        return true;
    }
}
