/*
 * Support check with no state; isSupported always returns true.
 */
package app.support;

public abstract class SupportCheck {

    public static boolean isSupported() {
        return true;
    }

}
